/*
 * Value pair of an int image and a String name, with equality, hashing and text built from both
 * fields.
 */
package app.nav;

public final class NavigationItemModal {
    public final int image;
    public final String name;

    public NavigationItemModal(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItemModal)) {
            return false;
        }
        NavigationItemModal other = (NavigationItemModal) obj;
        // name must be non-null, here and in hashCode, because both call methods on it.
        return this.image == other.image && this.name.equals(other.name);
    }

    public final int hashCode() {
        // For image 2 and name "ab", whose hash is 3105, the result is 3105 + 2 * 31 = 3167.
        return this.name.hashCode() + (Integer.hashCode(this.image) * 31);
    }

    public final String toString() {
        return "NavigationItemModal(image=" + this.image + ", name=" + this.name + ")";
    }
}
