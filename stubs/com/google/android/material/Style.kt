// Stand-in: the style value handed to GuideViewModel.getData.
package com.google.android.material

object Style { fun secondary() = this }

fun style(style: Style) = style
