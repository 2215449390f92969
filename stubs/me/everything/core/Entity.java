// Stand-in for the unserved me.everything.core library: only what this app uses.
package me.everything.core;

/**
 * Base class of a row type that AbstractProvider fills; its public fields carry FieldMapping.
 */
public abstract class Entity {
}
