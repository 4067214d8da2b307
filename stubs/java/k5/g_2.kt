// Stands for coil.size.Scale (Coil 2).
package k5

typealias g_2 = coil.size.Scale
