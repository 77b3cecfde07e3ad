/*
 * Item content for a lazy list: given an index, it looks up that record in the captured list and
 * draws its card with a gray divider below.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.garvavo.nearbyfriends.data.model.response.ViewedByResponse
import au.com.garvavo.nearbyfriends.viewmodel.ViewedByViewModel

// Renders one list row: the record card followed by a gray divider.
class ViewedByItemContent(private val items: List<ViewedByResponse>, private val viewedByViewModel: ViewedByViewModel): @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        it: Int
    ) {
        // The index must be within the list's bounds, so the item count given to the lazy list
        // must not exceed items.size.
        val item = items[it]
        RecordCard(
            viewedByViewModel,
            item
        )
        Divider(
            color = Color.Gray
        )
    }

}
