package au.com.garvavo.nearbyfriends.view

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import au.com.garvavo.nearbyfriends.data.model.HttpReturnResponse
import au.com.garvavo.nearbyfriends.data.model.UploadImagesResponse
import au.com.garvavo.nearbyfriends.data.model.UploadUrlSmallResponse

// Small helpers that read and write the Compose state used by the create profile screen.

private fun getFlag1(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing value schedules recomposition of every composable that read this state. Call it from
 * event handlers or effects, not directly during composition, or each recomposition can trigger
 * another.
 */
private fun setFlag1(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getText1(state: MutableState<String>): String = state.value

/**
 * The Uri state is non-null, so a value must exist before anything is picked. This getter never
 * returns null.
 */
private fun getSelectedUri(state: MutableState<Uri>): Uri = state.value

private fun getFlag2(state: MutableState<Boolean>): Boolean = state.value

/**
 * Unlike most setters in this file, this one is internal, so other files in the module can change
 * the flag, not just this screen. The same holds for setFlag3 and for setText2, setText3, setText4
 * and setText10.
 */
internal fun setFlag2(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getText2(state: MutableState<String>): String = state.value

private fun getText3(state: MutableState<String>): String = state.value

private fun getText4(state: MutableState<String>): String = state.value

private fun getText5(state: MutableState<String>): String = state.value

private fun getText6(state: MutableState<String>): String = state.value

private fun getText7(state: MutableState<String>): String = state.value

private fun getText8(state: MutableState<String>): String = state.value

private fun getText9(state: MutableState<String>): String = state.value

private fun getFlag3(state: MutableState<Boolean>): Boolean = state.value

internal fun setFlag3(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getText10(state: MutableState<String>): String = state.value

private fun getText11(state: MutableState<String>): String = state.value

private fun getFlag4(state: MutableState<Boolean>): Boolean = state.value

private fun setFlag4(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getText12(state: MutableState<String>): String = state.value

private fun getText13(state: MutableState<String>): String = state.value

private fun getText14(state: MutableState<String>): String = state.value

private fun getText15(state: MutableState<String>): String = state.value

/**
 * The text setters store the string exactly as given. An empty string is kept as is and is not
 * turned into null.
 */
private fun setText1(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setSelectedUri(state: MutableState<Uri>, value: Uri) {
    state.value = value
}

/**
 * These three take a read-only State, so the responses can only be read here and never replaced
 * through these helpers. Reading value inside a composable subscribes that composable, so it
 * recomposes when a new response is published.
 */
private fun getHttpReturnResponse(state: State<HttpReturnResponse>): HttpReturnResponse = state.value

private fun getUploadImagesResponse(state: State<UploadImagesResponse>): UploadImagesResponse = state.value

private fun getUploadUrlSmallResponse(state: State<UploadUrlSmallResponse>): UploadUrlSmallResponse = state.value

internal fun setText2(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setText3(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setText4(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText5(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText6(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText7(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText8(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText9(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setText10(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText11(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText12(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText13(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText14(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setText15(state: MutableState<String>, value: String) {
    state.value = value
}
