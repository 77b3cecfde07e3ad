package au.com.garvavo.nearbyfriends.view

import kotlin.jvm.internal.Lambda

// Placeholder used when no key/content type is supplied: always yields null.
object ViewedByItemNoContentType: Lambda<Void?>(1), Function1<Any?, Void?>{
    override fun invoke(it: Any?): Void? {
        return null
    }
}
