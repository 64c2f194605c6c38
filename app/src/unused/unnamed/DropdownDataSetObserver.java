/*
 * Keeps a dropdown popup in step with its adapter data: a change shows the popup again only if it
 * is already showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DropdownDataSetObserver extends DataSetObserver {
    public final DropdownPopup popup;

    public DropdownDataSetObserver(DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        if (this.popup.popupWindow.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
