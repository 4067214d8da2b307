// Stands for coil.ImageLoader (Coil 2): the image loader that requests are handed to.
package a5;

public interface h {
    /** The real loader this one hands on to. */
    coil.ImageLoader real();
}
