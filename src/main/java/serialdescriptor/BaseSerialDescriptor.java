/*
 * Abstract base that implements SerialDescriptor with no members of its own, leaving every
 * abstract method to subclasses.
 */
package serialdescriptor;

public abstract class BaseSerialDescriptor implements SerialDescriptor {
}
