/*
 * A RelativeLayout header holding four text views that ButterKnife fills from the inflated
 * children, with getters, setters and per-view scale helpers. Every constructor only stores the
 * context. The views stay null until onFinishInflate runs the binding, so the getters and scale
 * helpers are usable only after inflation has completed.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobile.en.com.educationalnetworksmobile.R;

public class HeaderView extends RelativeLayout {

    public HeaderView(Context context) {
        super(context);
        this.context = context;
    }

    @BindView(R.id.text_title)
    TextView title;
    @BindView(R.id.text_designation)
    TextView designation;
    @BindView(R.id.text_department)
    TextView department;
    @BindView(R.id.text_phone)
    TextView email;
    Context context;

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public HeaderView(Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HeaderView(Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until the XML children exist, because the lookup searches this view's
        // own subtree. Run from a constructor, it would find none of the ids.
        ButterKnife.bind(this);

    }


    private void hideOrSetText(TextView textView, String text) {
        if (text == null || text.equals("")) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(text);
        }
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * The setters swap the field reference only; the replacement view is not added to or removed
     * from the layout.
     */
    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getDesignation() {
        return designation;
    }

    public void setDesignation(TextView designation) {
        this.designation = designation;
    }

    public TextView getDepartment() {
        return department;
    }

    public void setDepartment(TextView department) {
        this.department = department;
    }

    public TextView getEmail() {
        return email;
    }

    public void setEmail(TextView email) {
        this.email = email;
    }

    /**
     * A pivot X of 0 anchors horizontal scaling at the left edge. At 0.5 the title keeps its left
     * side and loses half its width from the right.
     */
    public void setScaleXTitle(float value) {
        title.setScaleX(value);
        title.setPivotX(0f);
    }

    /**
     * Vertical scaling pivots 30 pixels below the view's top, so that row stays fixed while the
     * rest of the text moves toward it.
     */
    public void setScaleYTitle(float value) {
        title.setScaleY(value);
        title.setPivotY(30);
    }

    public void setScaleXDesignation(float value) {
        designation.setScaleX(value);
        designation.setPivotX(0f);
    }

    public void setScaleYDesignation(float value) {
        designation.setScaleY(value);
        designation.setPivotY(30);
    }

    public void setScaleXDepartment(float value) {
        department.setScaleX(value);
        department.setPivotX(0f);
    }

    public void setScaleYDepartment(float value) {
        department.setScaleY(value);
        department.setPivotY(30);
    }

    public void setScaleXEmail(float value) {
        email.setScaleX(value);
        email.setPivotX(0f);
    }

    public void setScaleYEmail(float value) {
        email.setScaleY(value);
        email.setPivotY(30);
    }


}
