/*
 * Moves and restyles a HeaderView inside a CoordinatorLayout as its Toolbar dependency moves.
 * Because layoutDependsOn accepts only Toolbar views, onDependentViewChanged runs on each Toolbar
 * change. It first has shouldInitProperties capture the start and end positions once. It then
 * turns the Toolbar's Y into a progress factor, measured over the distance from the Toolbar's
 * first center to the status bar. That factor moves the header, picks which fade runs, and decides
 * whether the four text views are centered across the full screen width or left-aligned in a
 * narrower box.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class ViewBehavior extends CoordinatorLayout.Behavior<HeaderView>
{
	private static final String TAG = "ViewBehavior";

	@SuppressWarnings("FieldCanBeLocal")
	private static final float MAX_SCALE = 0.5f;

	private Context mContext;

	private float mAvatarMaxSize;

	private float mChangeBehaviorPoint;

	/**
	 * For these position and size fields, zero means not yet captured; shouldInitProperties fills
	 * them on the first change callback.
	 */
	private int mStartYPosition;

	private int mFinalYPosition;

	private int mStartXPosition;
	private int mFinalXPosition;

	private int mStartHeight;
	private int finalHeight;

	@SuppressWarnings("FieldCanBeLocal")
	private float mCustomFinalYPosition;

	@SuppressWarnings("FieldCanBeLocal")
	private float mCustomStartXPosition;

	@SuppressWarnings("FieldCanBeLocal")
	private float mCustomStartToolbarPosition;

	@SuppressWarnings("FieldCanBeLocal")
	private float mCustomStartHeight;

	@SuppressWarnings("unused")
	private float mCustomFinalHeight;

	private float mStartToolbarPosition;


	@SuppressWarnings("unused")
	public ViewBehavior(Context context, AttributeSet attrs)
	{
		mContext = context;

		if (attrs != null)
		{
			// Attribute indices within R.styleable.AvatarImageBehavior
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
			mCustomFinalYPosition = a.getDimension(1, 0);
			mCustomStartXPosition = a.getDimension(4, 0);
			mCustomStartToolbarPosition = a.getDimension(3, 0);
			mCustomStartHeight = a.getDimension(2, 0);
			mCustomFinalHeight = a.getDimension(0, 0);

			// Recycling returns the TypedArray to the framework's pool, so every read has to come
			// before it.
			a.recycle();
		}

		init();
	}


	private void init()
	{
		bindDimensions();
	}

	private void bindDimensions()
	{
		mAvatarMaxSize = mContext.getResources().getDimension(R.dimen.image_width);
	}


	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, HeaderView child, View dependency)
	{
		mCustomFinalHeight = child.getHeight();

		return dependency instanceof Toolbar;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, HeaderView child, View dependency) {
		shouldInitProperties(child, dependency);

		// Example: a Toolbar first seen at Y 200 with height 112 gives a start of 256; with a 63
		// px status bar the distance is 193, so Toolbar Y 96.5 gives a factor of 0.5. The factor
		// is not clamped to 0..1.
		final int maxScrollDistance = (int) (mStartToolbarPosition - getStatusBarHeight());
		float expandedPercentageFactor = dependency.getY() / maxScrollDistance;
		Log.d(TAG, "expandedPercentageFactor:" + expandedPercentageFactor);

		// At factor 1 the header is centered on mStartYPosition, and at factor 0 on
		// mFinalYPosition. Example: start 500, final 50, height 100 and factor 0.5 give 450 × 0.5
		// + 50 = 275, so Y becomes 225. The half height uses integer division.
		float distanceYToSubtract = ((mStartYPosition - mFinalYPosition) * (1f - expandedPercentageFactor)) + (child.getHeight() / 2);

		float distanceXToSubtract = ((mStartXPosition - mFinalXPosition) * (1f - expandedPercentageFactor)) + (child.getWidth() / 2);


		child.setY(mStartYPosition - distanceYToSubtract);
		child.setX(mStartXPosition - distanceXToSubtract);


		//Sliding views

		RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) child.getTitle().getLayoutParams();
		RelativeLayout.LayoutParams paramsDesignation = (RelativeLayout.LayoutParams) child.getDesignation().getLayoutParams();
		RelativeLayout.LayoutParams paramsDepartment = (RelativeLayout.LayoutParams) child.getDepartment().getLayoutParams();
		RelativeLayout.LayoutParams paramsEmail = (RelativeLayout.LayoutParams) child.getEmail().getLayoutParams();
		// getLayoutTransition returns null when the header has no LayoutTransition, so the header
		// must have one; enabling CHANGING animates the rule and size changes below.
		child.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

		// startAnimation replaces any running animation, so only the last one started here takes
		// effect. Strictly between 0.2 and 0.65, the header fades from 0.6 to 1 after a 5 s delay.
		// Below 0.2 or above 0.65, the immediate fade-in below replaces the delayed fade-out. At
		// exactly 0.2 or 0.65, only the delayed fade from 1 to 0.6 remains.
		if (expandedPercentageFactor < 0.65 && expandedPercentageFactor > 0.2)
		{
			AlphaAnimation alpha = new AlphaAnimation(0.6f, 1);
			alpha.setDuration(1000);
			alpha.setStartOffset(5000);
			alpha.setFillAfter(true);
			child.startAnimation(alpha);

		}
		else
		{
			AlphaAnimation alpha = new AlphaAnimation(1f, .6f);
			alpha.setDuration(1000);
			alpha.setStartOffset(5000);
			alpha.setFillAfter(true);
			child.startAnimation(alpha);
		}
		if (expandedPercentageFactor > 0.65 || expandedPercentageFactor < 0.2)
		{
			AlphaAnimation alpha = new AlphaAnimation(.6f, 1);
			alpha.setDuration(1000);
			alpha.setStartOffset(0);
			alpha.setFillAfter(true);
			child.startAnimation(alpha);

		}
		// Above 0.1 the text views are centered. The header then spans the full width from the
		// system display metrics, not the parent's width, with 65 dp side margins.
		if (expandedPercentageFactor > 0.1)
		{
			paramsTitle.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsTitle.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			child.getTitle().setGravity(RelativeLayout.CENTER_HORIZONTAL);


			paramsDesignation.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsDesignation.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			child.getDesignation().setGravity(RelativeLayout.CENTER_HORIZONTAL);

			paramsDepartment.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsDepartment.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			child.getDepartment().setGravity(RelativeLayout.CENTER_HORIZONTAL);

			paramsEmail.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsEmail.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			child.getEmail().setGravity(RelativeLayout.CENTER_HORIZONTAL);



			CoordinatorLayout.LayoutParams rlp = (CoordinatorLayout.LayoutParams)	child.getLayoutParams();
			rlp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
			rlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

			rlp.setMargins(DataBindingUtils.dpToPx(65, mContext),0,DataBindingUtils.dpToPx(65, mContext),0);

			child.setLayoutParams(rlp);
		}
		else
		{
			// -1 is the value of RelativeLayout.TRUE, so this sets left alignment.
			paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			child.getTitle().setLayoutParams(paramsTitle);

			paramsDesignation.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			child.getDesignation().setLayoutParams(paramsDesignation);

			paramsDepartment.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			child.getDepartment().setLayoutParams(paramsDepartment);

			paramsEmail.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			child.getEmail().setLayoutParams(paramsEmail);

			CoordinatorLayout.LayoutParams rlp = (CoordinatorLayout.LayoutParams)	child.getLayoutParams();
			// The narrow box is the screen width less 150 dp, with the same 65 dp side margins.
			rlp.width = Resources.getSystem().getDisplayMetrics().widthPixels - DataBindingUtils.dpToPx(100,mContext) - DataBindingUtils.dpToPx(50,mContext);
			rlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			rlp.setMargins(DataBindingUtils.dpToPx(65, mContext),0,DataBindingUtils.dpToPx(65, mContext),0);

			child.setLayoutParams(rlp);

		}


		// Applied after both branches so the centering rules from the first branch reach the text
		// views.
		child.getTitle().setLayoutParams(paramsTitle);
		child.getDesignation().setLayoutParams(paramsDesignation);
		child.getDepartment().setLayoutParams(paramsDepartment);
		child.getEmail().setLayoutParams(paramsEmail);

		return true;
	}



	private void shouldInitProperties(HeaderView child, View dependency)
	{
		// Because zero marks a field as unset, a value that really works out to 0 is recomputed on
		// every call. The start Y lies 180 dp below the Toolbar's first seen Y.
		if (mStartYPosition == 0)
			mStartYPosition = (int) (dependency.getY() + DataBindingUtils.dpToPx(180,mContext));

		if (mFinalYPosition == 0)
			mFinalYPosition = (dependency.getHeight() / 2);


		if (mStartHeight == 0)
			mStartHeight = child.getHeight();

		if (finalHeight == 0)
			finalHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_120);


		if (mStartXPosition == 0)
			mStartXPosition = (int) (child.getX() + (child.getWidth() / 2)) - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);

		if (mFinalXPosition == 0)
			mFinalXPosition = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_250);


		if (mStartToolbarPosition == 0)
			mStartToolbarPosition = dependency.getY() + (dependency.getHeight() / 2);
	}

	public int getStatusBarHeight()
	{
		int result = 0;
		// The platform status_bar_height dimension is looked up by name; if it is absent the
		// identifier is 0, so the result stays 0.
		int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
			result = mContext.getResources().getDimensionPixelSize(resourceId);

		return result;
	}
}
