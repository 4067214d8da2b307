// Stand-in: the target type R8 left in androidx.dynamicanimation FloatPropertyCompat's getValue/setValue (welvera.t1_2.u/F); the library takes any object, so this is only a marker.
package ma;

public interface i_2 {
}
