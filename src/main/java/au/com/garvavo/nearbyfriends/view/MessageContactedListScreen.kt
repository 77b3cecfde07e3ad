/*
 * Placeholder screen that shows only its own name as gray text.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun MessageContactedListScreen() {
    Text(
        text = "MessageContactedListScreen",
        color = Color.Gray
    )
}
