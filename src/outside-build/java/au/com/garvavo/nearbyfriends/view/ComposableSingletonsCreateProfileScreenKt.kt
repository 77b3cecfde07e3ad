/*
 * Builds, once, a fixed set of composable content wrappers for the create-profile screen. Each
 * field passes a block's shared INSTANCE, an int key and tracked = false to
 * composableLambdaInstance, then keeps the result. All fields are vals of one object, so the JVM
 * creates every wrapper together, in declaration order, when the object is first accessed, and
 * each later read returns that same reference. The block class ending in $N is used by the field
 * whose suffix comes N-th when the suffixes are sorted as text. lambda_252 alone takes a RowScope
 * receiver; every other field has the Function2<Composer, Int, Unit> shape.
 */
package au.com.garvavo.nearbyfriends.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared singleton instances of the create-profile screen's composable lambdas.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CreateProfileScreenKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1367070899,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$1`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 112. In text order "2" comes after all 111 suffixes that start with "1": that is
     * "1", "10" to "19" and "100" to "199", giving 1 + 10 + 100 names. So "2" is the 112th.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -82008370,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$112`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 176. "2" and the 63 suffixes that extend it ("20" to "29" and "200" to "252")
     * take ranks 112 to 175, so "3" lands on 176.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1203054159,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$176`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 187. "3" and "30" to "39" fill ranks 176 to 186, a run of eleven, so "4" gets
     * 187.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1806850608,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$187`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 198, because "4" at 187 and "40" to "49" fill the ranks through 197.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1024060390,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$198`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 209. From "3" on, each single digit owns a run of eleven ranks: itself plus its
     * ten two-digit suffixes. So this is 198 + 11.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1830537041,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$209`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 220, which is 209 + 11, the run for "6" ending at 219.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 763274450,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$220`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 231, which is 220 + 11.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1546064668,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$231`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 242, which is 231 + 11. The run for "9" is the last one and ends with "99" at
     * 252.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 105694803,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$242`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 2. Text comparison puts a prefix before its extensions, so "10" sorts directly
     * after "1" and ahead of "2".
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -218313580,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$2`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 13. "10" and "100" to "109" take ranks 2 to 12, so "11" is 13th. In general, "1d"
     * is at rank 2 + 11·d.
     */
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -542321963,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$13`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 24, which is 2 + 11·2.
     */
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -866330346,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$24`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 35, which is 2 + 11·3.
     */
    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1190338729,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$35`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 46, which is 2 + 11·4.
     */
    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1514347112,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$46`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 57, which is 2 + 11·5.
     */
    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1838355495,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$57`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 68, which is 2 + 11·6.
     */
    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2132603418,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$68`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 79, which is 2 + 11·7.
     */
    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1808595035,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$79`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 90, which is 2 + 11·8.
     */
    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -138791017,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$90`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 101, which is 2 + 11·9. After it come "190" to "199" at ranks 102 to 111.
     */
    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -462799400,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$101`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 113, directly after "2" at 112, since "20" extends "2". In general, "2d" is at
     * rank 113 + 11·d for d up to 4.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -786807783,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$113`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 124, which is 113 + 11. "20" and "200" to "209" fill ranks 113 to 123 ahead of
     * it.
     */
    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1110816166,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$124`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 135, which is 113 + 22.
     */
    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1434824549,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$135`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 146, which is 113 + 33.
     */
    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1758832932,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$146`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 157, which is 113 + 44.
     */
    internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2082841315,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$157`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 168, which is 113 + 55. It is followed by "250", "251" and "252" at 169 to 171.
     */
    internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1888117598,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$168`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 172. No suffix goes past 252, so "25" has only three three-digit followers, and
     * "26" comes straight after "252" at 171.
     */
    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1564109215,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$172`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 173. There are no suffixes "270" to "279" or "260" to "269", so "27" directly
     * follows "26".
     */
    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1240100832,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$173`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 174, one more than "27", for the same reason: no three-digit suffix begins with
     * "27" or "28".
     */
    internal val lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1593116298,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$174`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 175, the last rank in the run for "2". "3" takes 176 next.
     */
    internal val lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1917124681,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$175`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 177, the rank of "3" (176) plus one. No three-digit suffix begins with "3", so
     * "3d" is at rank 177 + d.
     */
    internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2053834232,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$177`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 178, which is 177 + 1.
     */
    internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1729825849,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$178`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 179, which is 177 + 2.
     */
    internal val lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1405817466,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$179`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 180, which is 177 + 3.
     */
    internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1081809083,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$180`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 181, which is 177 + 4.
     */
    internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 757800700,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$181`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 182, which is 177 + 5.
     */
    internal val lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 433792317,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$182`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 183, which is 177 + 6.
     */
    internal val lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 109783934,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$183`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 184, which is 177 + 7.
     */
    internal val lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -214224449,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$184`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 185, which is 177 + 8.
     */
    internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1247525717,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$185`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 186, which is 177 + 9. This closes the run for "3" before "4" at 187.
     */
    internal val lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 923517334,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$186`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 188, one past "4" at 187. "4d" is at rank 188 + d.
     */
    internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 599508951,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$188`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 189, which is 188 + 1.
     */
    internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 275500568,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$189`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 190, which is 188 + 2.
     */
    internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -48507815,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$190`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 191, which is 188 + 3.
     */
    internal val lambda_43: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -372516198,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$191`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 192, which is 188 + 4.
     */
    internal val lambda_44: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -696524581,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$192`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 193, which is 188 + 5.
     */
    internal val lambda_45: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1020532964,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$193`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 194, which is 188 + 6.
     */
    internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1344541347,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$194`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 195, which is 188 + 7.
     */
    internal val lambda_47: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1668549730,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$195`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 196, which is 188 + 8.
     */
    internal val lambda_48: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -206799564,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$196`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 197, which is 188 + 9, the end of the run for "4".
     */
    internal val lambda_49: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -530807947,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$197`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 199, one past "5" at 198. "5d" is at rank 199 + d.
     */
    internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -854816330,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$199`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 200, which is 199 + 1.
     */
    internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1178824713,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$200`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 201, which is 199 + 2.
     */
    internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1502833096,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$201`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 202, which is 199 + 3.
     */
    internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1826841479,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$202`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 203, which is 199 + 4.
     */
    internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2144117434,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$203`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 204, which is 199 + 5.
     */
    internal val lambda_55: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1820109051,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$204`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 205, which is 199 + 6.
     */
    internal val lambda_56: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1496100668,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$205`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 206, which is 199 + 7.
     */
    internal val lambda_57: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1172092285,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$206`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 207, which is 199 + 8.
     */
    internal val lambda_58: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1661124845,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$207`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 208, which is 199 + 9. Block 209 goes to "6".
     */
    internal val lambda_59: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1985133228,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$208`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 210, one past "6" at 209. "6d" is at rank 210 + d.
     */
    internal val lambda_60: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1985825685,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$210`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 211, which is 210 + 1.
     */
    internal val lambda_61: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1661817302,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$211`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 212, which is 210 + 2.
     */
    internal val lambda_62: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1337808919,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$212`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 213, which is 210 + 3.
     */
    internal val lambda_63: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1013800536,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$213`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 214, which is 210 + 4.
     */
    internal val lambda_64: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 689792153,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$214`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 215, which is 210 + 5.
     */
    internal val lambda_65: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 365783770,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$215`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 216, which is 210 + 6.
     */
    internal val lambda_66: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 41775387,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$216`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 217, which is 210 + 7.
     */
    internal val lambda_67: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -282232996,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$217`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 218, which is 210 + 8.
     */
    internal val lambda_68: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1179517170,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$218`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 219, which is 210 + 9, the end of the run for "6".
     */
    internal val lambda_69: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 855508787,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$219`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 221, one past "7" at 220. "7d" is at rank 221 + d.
     */
    internal val lambda_70: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 531500404,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$221`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 222, which is 221 + 1.
     */
    internal val lambda_71: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 207492021,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$222`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 223, which is 221 + 2.
     */
    internal val lambda_72: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -116516362,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$223`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 224, which is 221 + 3.
     */
    internal val lambda_73: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -440524745,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$224`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 225, which is 221 + 4.
     */
    internal val lambda_74: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -764533128,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$225`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 226, which is 221 + 5.
     */
    internal val lambda_75: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1088541511,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$226`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 227, which is 221 + 6.
     */
    internal val lambda_76: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1412549894,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$227`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 228, which is 221 + 7.
     */
    internal val lambda_77: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1736558277,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$228`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 229, which is 221 + 8.
     */
    internal val lambda_78: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -274808111,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$229`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 230, which is 221 + 9. Block 231 goes to "8".
     */
    internal val lambda_79: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -598816494,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$230`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 232, one past "8" at 231. "8d" is at rank 232 + d.
     */
    internal val lambda_80: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -922824877,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$232`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 233, which is 232 + 1.
     */
    internal val lambda_81: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1246833260,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$233`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 234, which is 232 + 2.
     */
    internal val lambda_82: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1570841643,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$234`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 235, which is 232 + 3.
     */
    internal val lambda_83: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1894850026,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$235`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 236, which is 232 + 4.
     */
    internal val lambda_84: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2076108887,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$236`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 237, which is 232 + 5.
     */
    internal val lambda_85: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1752100504,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$237`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 238, which is 232 + 6.
     */
    internal val lambda_86: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1428092121,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$238`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 239, which is 232 + 7.
     */
    internal val lambda_87: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1104083738,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$239`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 240, which is 232 + 8.
     */
    internal val lambda_88: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1729133392,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$240`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 241, which is 232 + 9, the end of the run for "8".
     */
    internal val lambda_89: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2053141775,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$241`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 243, one past "9" at 242. "9d" is at rank 243 + d.
     */
    internal val lambda_90: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1917817138,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$243`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 244, which is 243 + 1.
     */
    internal val lambda_91: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1593808755,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$244`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 245, which is 243 + 2.
     */
    internal val lambda_92: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1269800372,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$245`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 246, which is 243 + 3.
     */
    internal val lambda_93: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 945791989,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$246`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 247, which is 243 + 4.
     */
    internal val lambda_94: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 621783606,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$247`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 248, which is 243 + 5.
     */
    internal val lambda_95: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 297775223,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$248`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 249, which is 243 + 6.
     */
    internal val lambda_96: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -26233160,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$249`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 250, which is 243 + 7.
     */
    internal val lambda_97: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -350241543,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$250`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 251, which is 243 + 8.
     */
    internal val lambda_98: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1111508623,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$251`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 252, the highest block number, because "99" sorts after every other suffix.
     * Adding a field changes the rank of every suffix that sorts after the new one.
     */
    internal val lambda_99: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 787500240,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$252`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 3. Only "1" and "10" are prefixes of "100", so it is third. In general, "1dj" is
     * at rank 3 + 11·d + j.
     */
    internal val lambda_100: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 463491857,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$3`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 4, which is 3 + 0 + 1.
     */
    internal val lambda_101: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 139483474,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$4`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 5, which is 3 + 0 + 2.
     */
    internal val lambda_102: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -184524909,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$5`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 6, which is 3 + 0 + 3.
     */
    internal val lambda_103: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -508533292,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$6`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 7, which is 3 + 0 + 4.
     */
    internal val lambda_104: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -832541675,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$7`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 8, which is 3 + 0 + 5.
     */
    internal val lambda_105: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1156550058,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$8`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 9, which is 3 + 0 + 6.
     */
    internal val lambda_106: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1480558441,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$9`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 10, which is 3 + 0 + 7.
     */
    internal val lambda_107: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1804566824,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$10`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 11, which is 3 + 0 + 8.
     */
    internal val lambda_108: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 872083155,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$11`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 12, which is 3 + 0 + 9. "11" follows at 13.
     */
    internal val lambda_109: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 548074772,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$12`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 14, which is 3 + 11 + 0, right after "11" at 13.
     */
    internal val lambda_110: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 224066389,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$14`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 15, which is 3 + 11 + 1.
     */
    internal val lambda_111: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -99941994,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$15`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 16, which is 3 + 11 + 2.
     */
    internal val lambda_112: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -423950377,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$16`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 17, which is 3 + 11 + 3.
     */
    internal val lambda_113: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -747958760,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$17`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 18, which is 3 + 11 + 4.
     */
    internal val lambda_114: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1071967143,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$18`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 19, which is 3 + 11 + 5.
     */
    internal val lambda_115: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1395975526,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$19`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 20, which is 3 + 11 + 6.
     */
    internal val lambda_116: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1719983909,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$20`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 21, which is 3 + 11 + 7.
     */
    internal val lambda_117: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2043992292,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$21`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 22, which is 3 + 11 + 8.
     */
    internal val lambda_118: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -582242126,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$22`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 23, which is 3 + 11 + 9. "12" takes 24 next.
     */
    internal val lambda_119: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -906250509,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$23`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 25, which is 3 + 22 + 0, right after "12" at 24.
     */
    internal val lambda_120: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1230258892,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$25`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 26, which is 3 + 22 + 1.
     */
    internal val lambda_121: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1554267275,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$26`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 27, which is 3 + 22 + 2.
     */
    internal val lambda_122: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1878275658,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$27`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 28, which is 3 + 22 + 3.
     */
    internal val lambda_123: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2092683255,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$28`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 29, which is 3 + 22 + 4.
     */
    internal val lambda_124: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1768674872,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$29`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 30, which is 3 + 22 + 5.
     */
    internal val lambda_125: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1444666489,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$30`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 31, which is 3 + 22 + 6.
     */
    internal val lambda_126: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1120658106,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$31`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 32, which is 3 + 22 + 7.
     */
    internal val lambda_127: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 796649723,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$32`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 33, which is 3 + 22 + 8.
     */
    internal val lambda_128: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2036567407,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$33`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 34, which is 3 + 22 + 9. "13" takes 35 next.
     */
    internal val lambda_129: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1934391506,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$34`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 36, which is 3 + 33 + 0, right after "13" at 35.
     */
    internal val lambda_130: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1610383123,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$36`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 37, which is 3 + 33 + 1.
     */
    internal val lambda_131: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1286374740,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$37`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 38, which is 3 + 33 + 2.
     */
    internal val lambda_132: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 962366357,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$38`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 39, which is 3 + 33 + 3.
     */
    internal val lambda_133: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 638357974,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$39`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 40, which is 3 + 33 + 4.
     */
    internal val lambda_134: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 314349591,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$40`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 41, which is 3 + 33 + 5.
     */
    internal val lambda_135: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -9658792,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$41`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 42, which is 3 + 33 + 6.
     */
    internal val lambda_136: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -333667175,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$42`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 43, which is 3 + 33 + 7.
     */
    internal val lambda_137: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -657675558,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$43`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 44, which is 3 + 33 + 8.
     */
    internal val lambda_138: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 804074608,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$44`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 45, which is 3 + 33 + 9. "14" takes 46 next.
     */
    internal val lambda_139: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 480066225,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$45`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 47, which is 3 + 44 + 0, right after "14" at 46.
     */
    internal val lambda_140: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 156057842,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$47`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 48, which is 3 + 44 + 1.
     */
    internal val lambda_141: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -167950541,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$48`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 49, which is 3 + 44 + 2.
     */
    internal val lambda_142: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -491958924,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$49`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 50, which is 3 + 44 + 3.
     */
    internal val lambda_143: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -815967307,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$50`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 51, which is 3 + 44 + 4.
     */
    internal val lambda_144: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1139975690,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$51`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 52, which is 3 + 44 + 5.
     */
    internal val lambda_145: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1463984073,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$52`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 53, which is 3 + 44 + 6.
     */
    internal val lambda_146: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1787992456,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$53`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 54, which is 3 + 44 + 7.
     */
    internal val lambda_147: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2112000839,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$54`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 55, which is 3 + 44 + 8.
     */
    internal val lambda_148: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -650250673,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$55`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 56, which is 3 + 44 + 9. "15" takes 57 next.
     */
    internal val lambda_149: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -974259056,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$56`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 58, which is 3 + 55 + 0, right after "15" at 57.
     */
    internal val lambda_150: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1298267439,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$58`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 59, which is 3 + 55 + 1.
     */
    internal val lambda_151: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1622275822,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$59`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 60, which is 3 + 55 + 2.
     */
    internal val lambda_152: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1946284205,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$60`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 61, which is 3 + 55 + 3.
     */
    internal val lambda_153: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2024674708,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$61`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 62, which is 3 + 55 + 4.
     */
    internal val lambda_154: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1700666325,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$62`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 63, which is 3 + 55 + 5.
     */
    internal val lambda_155: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1376657942,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$63`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 64, which is 3 + 55 + 6.
     */
    internal val lambda_156: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1052649559,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$64`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 65, which is 3 + 55 + 7.
     */
    internal val lambda_157: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 728641176,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$65`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 66, which is 3 + 55 + 8.
     */
    internal val lambda_158: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2104575954,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$66`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 67, which is 3 + 55 + 9. "16" takes 68 next.
     */
    internal val lambda_159: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1866382959,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$67`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 69, which is 3 + 66 + 0, right after "16" at 68.
     */
    internal val lambda_160: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1542374576,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$69`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 70, which is 3 + 66 + 1.
     */
    internal val lambda_161: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1218366193,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$70`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 71, which is 3 + 66 + 2.
     */
    internal val lambda_162: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 894357810,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$71`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 72, which is 3 + 66 + 3.
     */
    internal val lambda_163: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 570349427,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$72`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 73, which is 3 + 66 + 4.
     */
    internal val lambda_164: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 246341044,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$73`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 74, which is 3 + 66 + 5.
     */
    internal val lambda_165: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -77667339,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$74`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 75, which is 3 + 66 + 6.
     */
    internal val lambda_166: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -401675722,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$75`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 76, which is 3 + 66 + 7.
     */
    internal val lambda_167: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -725684105,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$76`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 77, which is 3 + 66 + 8.
     */
    internal val lambda_168: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 736066061,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$77`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 78, which is 3 + 66 + 9. "17" takes 79 next.
     */
    internal val lambda_169: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 412057678,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$78`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 80, which is 3 + 77 + 0, right after "17" at 79.
     */
    internal val lambda_170: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 88049295,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$80`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 81, which is 3 + 77 + 1.
     */
    internal val lambda_171: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -235959088,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$81`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 82, which is 3 + 77 + 2.
     */
    internal val lambda_172: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -559967471,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$82`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 83, which is 3 + 77 + 3.
     */
    internal val lambda_173: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -883975854,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$83`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 84, which is 3 + 77 + 4.
     */
    internal val lambda_174: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1207984237,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$84`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 85, which is 3 + 77 + 5.
     */
    internal val lambda_175: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1531992620,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$85`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 86, which is 3 + 77 + 6.
     */
    internal val lambda_176: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1856001003,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$86`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 87, which is 3 + 77 + 7.
     */
    internal val lambda_177: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2114957910,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$87`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 88, which is 3 + 77 + 8.
     */
    internal val lambda_178: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -718259220,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$88`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 89, which is 3 + 77 + 9. "18" takes 90 next.
     */
    internal val lambda_179: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1042267603,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$89`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 91, which is 3 + 88 + 0, right after "18" at 90.
     */
    internal val lambda_180: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1366275986,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$91`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 92, which is 3 + 88 + 1.
     */
    internal val lambda_181: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1690284369,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$92`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 93, which is 3 + 88 + 2.
     */
    internal val lambda_182: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2014292752,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$93`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 94, which is 3 + 88 + 3.
     */
    internal val lambda_183: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1956666161,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$94`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 95, which is 3 + 88 + 4.
     */
    internal val lambda_184: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1632657778,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$95`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 96, which is 3 + 88 + 5.
     */
    internal val lambda_185: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1308649395,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$96`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 97, which is 3 + 88 + 6.
     */
    internal val lambda_186: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 984641012,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$97`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 98, which is 3 + 88 + 7.
     */
    internal val lambda_187: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 660632629,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$98`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 99, which is 3 + 88 + 8.
     */
    internal val lambda_188: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2122382795,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$99`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 100, which is 3 + 88 + 9. "19" takes 101 next.
     */
    internal val lambda_189: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1798374412,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$100`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 102, which is 3 + 99 + 0, right after "19" at 101.
     */
    internal val lambda_190: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1474366029,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$102`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 103, which is 3 + 99 + 1.
     */
    internal val lambda_191: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1150357646,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$103`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 104, which is 3 + 99 + 2.
     */
    internal val lambda_192: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 826349263,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$104`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 105, which is 3 + 99 + 3.
     */
    internal val lambda_193: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 502340880,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$105`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 106, which is 3 + 99 + 4.
     */
    internal val lambda_194: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 178332497,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$106`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 107, which is 3 + 99 + 5.
     */
    internal val lambda_195: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -145675886,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$107`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 108, which is 3 + 99 + 6.
     */
    internal val lambda_196: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -469684269,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$108`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 109, which is 3 + 99 + 7.
     */
    internal val lambda_197: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -793692652,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$109`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 110, which is 3 + 99 + 8.
     */
    internal val lambda_198: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 668057514,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$110`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 111, which is 3 + 99 + 9. This is the last suffix starting with "1", so "2" takes
     * 112.
     */
    internal val lambda_199: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 344049131,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$111`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 114, one past "20" at 113, because "200" extends "20". In general, "2dj" is at
     * rank 114 + 11·d + j for d up to 4.
     */
    internal val lambda_200: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 20040748,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$114`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 115, which is 114 + 0 + 1.
     */
    internal val lambda_201: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -303967635,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$115`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 116, which is 114 + 0 + 2.
     */
    internal val lambda_202: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -627976018,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$116`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 117, which is 114 + 0 + 3.
     */
    internal val lambda_203: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -951984401,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$117`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 118, which is 114 + 0 + 4.
     */
    internal val lambda_204: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1275992784,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$118`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 119, which is 114 + 0 + 5.
     */
    internal val lambda_205: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1600001167,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$119`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 120, which is 114 + 0 + 6.
     */
    internal val lambda_206: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1924009550,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$120`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 121, which is 114 + 0 + 7.
     */
    internal val lambda_207: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2046949363,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$121`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 122, which is 114 + 0 + 8.
     */
    internal val lambda_208: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1262327596,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$122`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 123, which is 114 + 0 + 9. "21" takes 124 next.
     */
    internal val lambda_209: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1586335979,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$123`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 125, which is 114 + 11 + 0, right after "21" at 124.
     */
    internal val lambda_210: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1910344362,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$125`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 126, which is 114 + 11 + 1.
     */
    internal val lambda_211: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2060614551,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$126`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 127, which is 114 + 11 + 2.
     */
    internal val lambda_212: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1736606168,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$127`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 128, which is 114 + 11 + 3.
     */
    internal val lambda_213: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1412597785,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$128`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 129, which is 114 + 11 + 4.
     */
    internal val lambda_214: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1088589402,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$129`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 130, which is 114 + 11 + 5.
     */
    internal val lambda_215: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 764581019,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$130`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 131, which is 114 + 11 + 6.
     */
    internal val lambda_216: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 440572636,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$131`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 132, which is 114 + 11 + 7.
     */
    internal val lambda_217: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 116564253,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$132`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 133, which is 114 + 11 + 8.
     */
    internal val lambda_218: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1578314419,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$133`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 134, which is 114 + 11 + 9. "22" takes 135 next.
     */
    internal val lambda_219: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1254306036,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$134`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 136, which is 114 + 22 + 0, right after "22" at 135.
     */
    internal val lambda_220: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 930297653,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$136`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 137, which is 114 + 22 + 1.
     */
    internal val lambda_221: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 606289270,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$137`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 138, which is 114 + 22 + 2.
     */
    internal val lambda_222: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 282280887,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$138`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 139, which is 114 + 22 + 3.
     */
    internal val lambda_223: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -41727496,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$139`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 140, which is 114 + 22 + 4.
     */
    internal val lambda_224: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -365735879,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$140`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 141, which is 114 + 22 + 5.
     */
    internal val lambda_225: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -689744262,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$141`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 142, which is 114 + 22 + 6.
     */
    internal val lambda_226: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1013752645,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$142`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 143, which is 114 + 22 + 7.
     */
    internal val lambda_227: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1337761028,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$143`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 144, which is 114 + 22 + 8.
     */
    internal val lambda_228: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 123989138,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$144`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 145, which is 114 + 22 + 9. "23" takes 146 next.
     */
    internal val lambda_229: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -200019245,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$145`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 147, which is 114 + 33 + 0, right after "23" at 146.
     */
    internal val lambda_230: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -524027628,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$147`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 148, which is 114 + 33 + 1.
     */
    internal val lambda_231: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -848036011,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$148`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 149, which is 114 + 33 + 2.
     */
    internal val lambda_232: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1172044394,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$149`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 150, which is 114 + 33 + 3.
     */
    internal val lambda_233: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1496052777,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$150`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 151, which is 114 + 33 + 4.
     */
    internal val lambda_234: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1820061160,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$151`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 152, which is 114 + 33 + 5.
     */
    internal val lambda_235: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2144069543,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$152`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 153, which is 114 + 33 + 6.
     */
    internal val lambda_236: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1826889370,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$153`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 154, which is 114 + 33 + 7.
     */
    internal val lambda_237: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1502880987,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$154`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 155, which is 114 + 33 + 8.
     */
    internal val lambda_238: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1330336143,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$155`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 156, which is 114 + 33 + 9. "24" takes 157 next.
     */
    internal val lambda_239: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1654344526,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$156`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 158, which is 114 + 44 + 0, right after "24" at 157.
     */
    internal val lambda_240: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1978352909,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$158`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 159, which is 114 + 44 + 1.
     */
    internal val lambda_241: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1992606004,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$159`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 160, which is 114 + 44 + 2.
     */
    internal val lambda_242: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1668597621,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$160`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 161, which is 114 + 44 + 3.
     */
    internal val lambda_243: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1344589238,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$161`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 162, which is 114 + 44 + 4.
     */
    internal val lambda_244: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1020580855,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$162`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 163, which is 114 + 44 + 5.
     */
    internal val lambda_245: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 696572472,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$163`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 164, which is 114 + 44 + 6.
     */
    internal val lambda_246: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 372564089,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$164`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 165, which is 114 + 44 + 7.
     */
    internal val lambda_247: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 48555706,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$165`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 166, which is 114 + 44 + 8.
     */
    internal val lambda_248: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1510305872,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$166`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 167, which is 114 + 44 + 9. "25" takes 168 next.
     */
    internal val lambda_249: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1186297489,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$167`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 169, which is 114 + 55 + 0, right after "25" at 168.
     */
    internal val lambda_250: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 862289106,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$169`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 170, which is 114 + 55 + 1.
     */
    internal val lambda_251: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 538280723,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$170`.INSTANCE,
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses block 171, which is 114 + 55 + 2, and is the last field declared. It is the only entry
     * cast to Function3 with a RowScope receiver before Composer and Int, so it can only be
     * invoked where a RowScope is supplied. The cast is unchecked, so a shape that does not match
     * its call site is not caught on this line.
     */
    internal val lambda_252: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1304071371,
        tracked = false,
        block = `ComposableSingletons$CreateProfileScreenKt$171`.INSTANCE,
    ) as Function3<RowScope, Composer, Int, Unit>
}
