/*
 * Builds the item content lambda for a lazy list of latest-joined records. For index i, it draws a
 * RecordCard for items[i] with the shared view model, then a gray divider below it, so each row
 * ends with a separator.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import au.com.garvavo.nearbyfriends.data.model.response.Latest100Response
import au.com.garvavo.nearbyfriends.viewmodel.LatestJoinedViewModel

@Suppress("FunctionName")
@Composable
fun <T : Latest100Response> LatestJoinedItemContent(
    items: List<T>,
    latestJoinedViewModel: LatestJoinedViewModel
): @Composable LazyItemScope.(Int) -> Unit {
    return {
            RecordCard(latestJoinedViewModel, items[it])
            Divider(
                color = Color.Gray
            )
    }
}
