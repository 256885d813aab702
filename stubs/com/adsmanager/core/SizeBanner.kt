// Stand-in for the ads library's banner size.
package com.adsmanager.core

enum class SizeBanner { SMALL }
