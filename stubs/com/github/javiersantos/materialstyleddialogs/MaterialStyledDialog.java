// Stand-in for MaterialStyledDialogs, a library that no registry here serves: its Builder hands
// each call on to material-dialogs' MaterialDialog.Builder, the icon taking the styled header's place.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    public static class Builder {
        private final MaterialDialog.Builder builder;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        /**
         * The style argument is ignored in this stub, unlike MaterialStyledDialogs, which draws
         * the dialog header in the chosen style.
         */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setTitle(String title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            builder.content(description);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            builder.icon(icon);
            return this;
        }

        public Builder setPositiveText(String text) {
            builder.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        public Builder setNegativeText(String text) {
            builder.negativeText(text);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            builder.onNegative(callback);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        public MaterialDialog show() {
            return builder.show();
        }
    }
}
