// Hilt's dagger.hilt.internal.GeneratedComponentManager under an invented name (typealias to dg.b_2, the same class).
package app.components

typealias ComponentHolder = dg.b_2
