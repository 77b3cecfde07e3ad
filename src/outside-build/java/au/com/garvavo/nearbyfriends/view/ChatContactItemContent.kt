/*
 * Renders one row of the contact list: it casts the item at the given index to
 * ContactListResponse, then draws its RecordCard and a gray divider. Before drawing, it folds the
 * composer's change checks for the item scope and the index into a dirty bit set. It skips the
 * whole row when neither input changed and the composer allows skipping.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider_9IZ8Weo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import au.com.garvavo.nearbyfriends.data.model.response.ContactListResponse
import au.com.garvavo.nearbyfriends.viewmodel.ChatHistoryViewModel

class ChatContactItemContent(
    private val items: List<Any?>,
    private val chatHistoryViewModel: ChatHistoryViewModel,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        override operator fun invoke(
            `$this$items`: LazyItemScope,
            index: Int,
            `$composer`: Composer,
            `$changed`: Int
        ) {
            sourceInformation(`$composer`, "C145@6530L22:LazyDsl.kt#428nma")
            var `$dirty` = `$changed`
            // When the caller has not already reported the scope's state in the low bits, the
            // composer is asked, and the result is recorded as changed (4) or unchanged (2).
            if (`$changed` and 0xe == 0) {
                `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items`)) 4 else 2
            }
            if (`$changed` and 0x70 == 0) {
                `$dirty` = `$dirty` or if (`$composer`.changed(index)) 0x20 else 0x10
            }
            // The row is skipped only when every tracked input is marked unchanged and the
            // composer is skipping.
            if (`$dirty` and 0x2db == 0x92 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(-632812321, `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            val item = items[index] as ContactListResponse
            RecordCard(chatHistoryViewModel, item, `$composer`, ChatHistoryViewModel.`$stable` or (dirty and 0xe) or (ContactListResponse.`$stable` shl 3))
            Divider_9IZ8Weo(null, 0.0f, Color.Gray, `$composer`, 384, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
