// Stand-in for the support library's DrawerLayout: a FrameLayout whose drawer (the child with layout_gravity start) is open or closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	/** Told when a drawer opens or closes. */
	public interface DrawerListener {
		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);
	}

	private DrawerListener listener;
	private View openDrawer;

	public DrawerLayout(Context context) {
		super(context);
	}

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	/** The drawer: the child laid out at the start edge, or null. */
	public View getDrawer() {
		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
			if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
					&& (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START) {
				return child;
			}
		}
		return null;
	}

	public boolean isDrawerOpen(View drawerView) {
		return drawerView != null && openDrawer == drawerView;
	}

	public void openDrawer(View drawerView) {
		if (openDrawer != drawerView) {
			openDrawer = drawerView;
			if (listener != null) {
				listener.onDrawerOpened(drawerView);
			}
		}
	}

	public void closeDrawer(View drawerView) {
		if (isDrawerOpen(drawerView)) {
			openDrawer = null;
			if (listener != null) {
				listener.onDrawerClosed(drawerView);
			}
		}
	}
}
