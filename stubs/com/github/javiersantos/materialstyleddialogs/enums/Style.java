// Stand-in for MaterialStyledDialogs' header styles, a library that no registry here serves.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_ICON
}
