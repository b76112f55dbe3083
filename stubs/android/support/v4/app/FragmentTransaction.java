// Stand-in for the support library's FragmentTransaction, handing on to android.app.FragmentTransaction.
package android.support.v4.app;

import android.animation.AnimatorInflater;
import android.content.Context;

public class FragmentTransaction {
	final android.app.FragmentTransaction transaction;
	final Context context;

	FragmentTransaction(android.app.FragmentTransaction transaction, Context context) {
		this.transaction = transaction;
		this.context = context;
	}

	/**
	 * Custom animations. The framework's fragment transactions play only animator XML; view
	 * animations (such as {@code <translate>}) would make it throw when the transaction runs, so they
	 * are dropped here and the fragments change without animation.
	 */
	public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
		try {
			for (int anim : new int[] {enter, exit, popEnter, popExit}) {
				AnimatorInflater.loadAnimator(context, anim);
			}
		} catch (RuntimeException notAnAnimator) {
			return this;
		}
		transaction.setCustomAnimations(enter, exit, popEnter, popExit);
		return this;
	}

	/** Replaces the fragments in the container with this one. */
	public FragmentTransaction replace(int containerId, Fragment fragment) {
		transaction.replace(containerId, fragment);
		return this;
	}

	public FragmentTransaction addToBackStack(String name) {
		transaction.addToBackStack(name);
		return this;
	}

	public int commit() {
		return transaction.commit();
	}
}
