/*
 * Screen-facing request states; covariant out T with Nothing-typed members lets Idle, Loading and
 * the error states fit any UIState<T>.
 */
package com.jalsaren.live.networking

sealed class UIState<out T> {
    object Idle : UIState<Nothing>()
    object Loading : UIState<Nothing>()
    object LoadingMore : UIState<Nothing>()
    data class Success<T>(val data: T, val message: String) : UIState<T>()

    data class Error(val message: String) : UIState<Nothing>()

    data class AuthError(val message: String) : UIState<Nothing>()
}
