/*
 * Serializable pair of a label and a list of call records; the list starts empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ラベル付きの通話録音リスト
 */
public final class SerializableItemList implements Serializable {
    private static final long serialVersionUID = -6987914754227291644L;

    public ArrayList<CallRecord> items = new ArrayList<>();
    public String label;
}
