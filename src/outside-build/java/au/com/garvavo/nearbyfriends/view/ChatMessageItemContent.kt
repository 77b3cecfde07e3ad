/*
 * Renders one row of the message list by casting the item at the given index to
 * MessageListResponse and drawing its RecordMessageCard. The scope and index change checks are
 * folded into a dirty bit set, so the row is skipped when both are unchanged and the composer is
 * skipping.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import au.com.garvavo.nearbyfriends.data.model.response.MessageListResponse

class ChatMessageItemContent(
    private val items: List<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        override operator fun invoke(
            `$this$items`: LazyItemScope,
            index: Int,
            `$composer`: Composer,
            `$changed`: Int
        ) {
            sourceInformation(`$composer`, "C145@6530L22:LazyDsl.kt#428nma")
            var `$dirty` = `$changed`
            if (`$changed` and 0xe == 0) {
                `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items`)) 4 else 2
            }
            // The index state sits in bits 0x70 and is recorded as changed with 0x20 or as
            // unchanged with 0x10.
            if (`$changed` and 0x70 == 0) {
                `$dirty` = `$dirty` or if (`$composer`.changed(index)) 0x20 else 0x10
            }
            if (`$dirty` and 0x2db == 0x92 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(-632812321, `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // The cast throws if the list holds anything other than a MessageListResponse at this
            // index.
            RecordMessageCard(items[index] as MessageListResponse, `$composer`, ((`$dirty` and 0xe) shr 3 and 0xe) or MessageListResponse.`$stable`)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
