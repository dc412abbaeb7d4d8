/*
 * Image button that keeps a chosen visibility apart from temporary changes: setVisibility and the
 * constructors record it, while setVisibilityAndRecord with record false changes the view without
 * touching the stored value.
 */
package widget.visibility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

    /**
     * The last recorded visibility, read through getUserSetVisibility.
     */
    public int userSetVisibility;

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Starts from the visibility the layout attributes gave.
        userSetVisibility = getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        userSetVisibility = visibility;
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        userSetVisibility = getVisibility();
    }

    // Changes the visibility, remembering it as the user's choice only when asked to
    public final void setVisibilityAndRecord(int visibility, boolean record) {
        super.setVisibility(visibility);

        if (record) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
