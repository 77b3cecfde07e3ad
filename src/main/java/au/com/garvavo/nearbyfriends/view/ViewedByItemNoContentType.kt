package au.com.garvavo.nearbyfriends.view

// Placeholder used when no key/content type is supplied: always yields null.
object ViewedByItemNoContentType: Function1<Any?, Void?>{
    /**
     * Ignores its argument; Void? admits only null as a value.
     */
    override fun invoke(it: Any?): Void? {
        return null
    }
}
