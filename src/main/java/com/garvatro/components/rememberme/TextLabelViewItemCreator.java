/*
 * Builds a TextLabelViewItem from one TextLabelStyle by running it through both text label mappers
 * taken from the DI component.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

public abstract class TextLabelViewItemCreator {
    public static final TextLabelViewItem createTextLabelViewItem(TextLabelStyle textLabelStyle, DiComponent diComponent) {
        TextLabelState textLabelState = diComponent.textLabelStateMapper().map(textLabelStyle);
        // The view style mapper's result is cast, so any other result type throws a
        // ClassCastException. The constructor takes the view style first and the state second.
        TextLabelViewStyle textLabelViewStyle = (TextLabelViewStyle) diComponent.textLabelViewStyleMapper().map(textLabelStyle);
        return new TextLabelViewItem(
                textLabelViewStyle,
                textLabelState
        );
    }
}
