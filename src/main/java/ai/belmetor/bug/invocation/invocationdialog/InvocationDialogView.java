/*
 * Calls the presenter makes on its dialog view: read the current, saved and default type and sub
 * indices, and show child options or a no-children state.
 */
package ai.belmetor.bug.invocation.invocationdialog;

import ai.belmetor.library.core.ui.BaseContract;

import java.util.ArrayList;

public interface InvocationDialogView extends BaseContract.View {


    int getCurrentTypeIndex();

    int getSubIndex();

    int getDefaultTypeIndex();

    int getDefaultSubIndex();

    void showChildOptions(String parentTitle, boolean fromParent, ArrayList options);

    void showNoChildren();

    int getTypeIndex();
}
