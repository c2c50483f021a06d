package ai.belmetor.library.model

import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * Immutable snapshot of the builder's values. Any value not set on the builder is 0.
 */
class BelmetorTheme private constructor(builder: Builder) {

    /**
     * @return the primary text font if set, null otherwise.
     */
    val primaryTextFont: Typeface?

    /**
     * @return the secondary text font if set, null otherwise.
     */
    val secondaryTextFont: Typeface?

    /**
     * @return the CTA text font if set, null otherwise.
     */
    val ctaTextFont: Typeface?

    /**
     * @return the CTA text style if set, `Typeface.NORMAL` otherwise.
     */
    @TextStyle
    val ctaTextStyle: Int

    /**
     * @return the primary text style if set, `Typeface.NORMAL` otherwise.
     */
    @TextStyle
    val primaryTextStyle: Int

    /**
     * @return the primary text color if set, [Color.TRANSPARENT] otherwise.
     */
    @ColorInt
    val primaryTextColor: Int

    /**
     * @return the secondary text style if set, `Typeface.NORMAL` otherwise.
     */
    @TextStyle
    val secondaryTextStyle: Int

    /**
     * @return the secondary text color if set, [Color.TRANSPARENT] otherwise.
     */
    @ColorInt
    val secondaryTextColor: Int

    /**
     * @return the title text color if set, [Color.TRANSPARENT] otherwise.
     */
    @ColorInt
    val titleTextColor: Int

    /**
     * @return the background color if set, [Color.TRANSPARENT] otherwise.
     */
    @ColorInt
    val backgroundColor: Int

    /**
     * @return the primary color if set, [Color.TRANSPARENT] otherwise.
     */
    @ColorInt
    val primaryColor: Int

    /**
     * Values are copied once, so later builder calls do not change a theme that was already built.
     * Typeface objects are shared by reference, not copied.
     */
    init {
        this.primaryTextFont = builder.primaryTextFont
        this.secondaryTextFont = builder.secondaryTextFont
        this.ctaTextFont = builder.ctaTextFont
        this.ctaTextStyle = builder.ctaTextStyle
        this.primaryTextStyle = builder.primaryTextStyle
        this.primaryTextColor = builder.primaryTextColor
        this.secondaryTextStyle = builder.secondaryTextStyle
        this.secondaryTextColor = builder.secondaryTextColor
        this.titleTextColor = builder.titleTextColor
        this.backgroundColor = builder.backgroundColor
        this.primaryColor = builder.primaryColor
    }

    /**
     * One builder can be reused, and each build() call takes a fresh snapshot of its current
     * values.
     */
    class Builder {

        /**
         * The setters below are the only way to change these. The internal getters let the
         * BelmetorTheme constructor read them.
         */
        internal var primaryTextFont: Typeface? = null
            private set
        internal var secondaryTextFont: Typeface? = null
            private set
        internal var ctaTextFont: Typeface? = null
            private set
        /**
         * 0 is Typeface.NORMAL, which is the documented default for every style field.
         */
        @TextStyle
        internal var ctaTextStyle: Int = 0
            private set
        @TextStyle
        internal var primaryTextStyle: Int = 0
            private set
        /**
         * 0 is Color.TRANSPARENT, so explicitly setting a transparent color reads back the same as
         * never setting it.
         */
        @ColorInt
        internal var primaryTextColor: Int = 0
            private set
        @TextStyle
        internal var secondaryTextStyle: Int = 0
            private set
        @ColorInt
        internal var secondaryTextColor: Int = 0
            private set
        @ColorInt
        internal var titleTextColor: Int = 0
            private set
        @ColorInt
        internal var backgroundColor: Int = 0
            private set
        @ColorInt
        internal var primaryColor: Int = 0
            private set

        /**
         * set the typeface for the primary text
         *
         * @param typeface a Typeface instance that will be used for all the primary text
         * @return the builder on which this method is applied.
         */
        fun setPrimaryTextFont(typeface: Typeface): Builder {
            this.primaryTextFont = typeface
            return this
        }

        /**
         * set the typeface for the secondary text
         *
         * @param typeface a Typeface instance that will be used for all the secondary text
         * @return the builder on which this method is applied.
         */
        fun setSecondaryTextFont(typeface: Typeface): Builder {
            this.secondaryTextFont = typeface
            return this
        }

        /**
         * set the typeface for the CTA (call to action) text
         *
         * @param typeface a Typeface instance that will be used for all the CTA text
         * @return the builder on which this method is applied.
         */
        fun setCtaTextFont(typeface: Typeface): Builder {
            this.ctaTextFont = typeface
            return this
        }

        /**
         * set the text style for the CTA (call to action) text
         *
         * @param ctaTextStyle style of the text could be one of these: Typeface.NORMAL,
         * Typeface.BOLD, Typeface.ITALIC, or Typeface.BOLD_ITALIC
         * @return the builder on which this method is applied.
         */
        fun setCtaTextStyle(@TextStyle ctaTextStyle: Int): Builder {
            this.ctaTextStyle = ctaTextStyle
            return this
        }

        /**
         * set the text style for the primary text
         *
         * @param primaryTextStyle style of the text could be one of these: Typeface.NORMAL,
         * Typeface.BOLD, Typeface.ITALIC, or Typeface.BOLD_ITALIC
         * @return the builder on which this method is applied.
         */
        fun setPrimaryTextStyle(@TextStyle primaryTextStyle: Int): Builder {
            this.primaryTextStyle = primaryTextStyle
            return this
        }

        /**
         * set the text color for the primary text.
         *
         * @param primaryTextColor a color int
         * @return the builder on which this method is applied.
         */
        fun setPrimaryTextColor(@ColorInt primaryTextColor: Int): Builder {
            this.primaryTextColor = primaryTextColor
            return this
        }

        /**
         * set the text style for the secondary text.
         *
         * @param secondaryTextStyle is the style of the text e.g: Typeface.NORMAL , Typeface .BOLD,  Typeface.ITALIC and Typeface.BOLD_ITALIC
         * @return the builder on which this method is applied.
         */
        fun setSecondaryTextStyle(@TextStyle secondaryTextStyle: Int): Builder {
            this.secondaryTextStyle = secondaryTextStyle
            return this
        }

        /**
         * set the text color for the secondary text.
         *
         * @param secondaryTextColor a color int
         * @return the builder on which this method is applied.
         */
        fun setSecondaryTextColor(@ColorInt secondaryTextColor: Int): Builder {
            this.secondaryTextColor = secondaryTextColor
            return this
        }

        /**
         * set the text color for titles.
         *
         * @param titleTextColor a color int
         * @return the builder on which this method is applied.
         */
        fun setTitleTextColor(@ColorInt titleTextColor: Int): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        /**
         * set the background color.
         *
         * @param backgroundColor a color int
         * @return the builder on which this method is applied.
         */
        fun setBackgroundColor(@ColorInt backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        /**
         * set the primary color.
         *
         * @param primaryColor a color int
         * @return the builder on which this method is applied.
         */
        fun setPrimaryColor(@ColorInt primaryColor: Int): Builder {
            this.primaryColor = primaryColor
            return this
        }

        /**
         * @return a built BelmetorTheme with all values set to it.
         */
        fun build(): BelmetorTheme {
            return BelmetorTheme(this)
        }
    }


    /**
     * Text style constants.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TextStyle
}
