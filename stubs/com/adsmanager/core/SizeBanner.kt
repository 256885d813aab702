// Stand-in: the ads library's banner size.
package com.adsmanager.core

enum class SizeBanner { SMALL }
