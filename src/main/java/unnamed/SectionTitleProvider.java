/*
 * Lets an adapter supply a title string for the item at a position.
 */
package unnamed;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
