/*
 * Lets a plain divider sit in the account header's list of profiles by implementing the profile
 * interface with inert members. The constructor makes it unselectable. Every with-setter returns
 * the item unchanged and every getter returns null, so builder chains written for profiles still
 * run on it without effect.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * A divider line between the schools listed as profiles in the drawer's account header. It is a
 * profile only so that the header accepts it; it has no name, e-mail or icon and can never be
 * selected, so the header never takes it for the current school.
 */
public class AccountDividerDrawerItem extends DividerDrawerItem implements IProfile<DividerDrawerItem> {

    public AccountDividerDrawerItem() {
        withSelectable(false);
    }

    /**
     * The argument is ignored, but this is returned so that chained calls carry on.
     */
    @Override
    public DividerDrawerItem withName(CharSequence name) {
        return this;
    }

    /**
     * Null rather than an empty holder, because the item has no name at all; the same holds for
     * the e-mail and the icon.
     */
    @Override
    public StringHolder getName() {
        return null;
    }

    @Override
    public DividerDrawerItem withEmail(String email) {
        return this;
    }

    @Override
    public StringHolder getEmail() {
        return null;
    }

    /**
     * All six icon overloads are inert, so no icon type can give the divider a picture.
     */
    @Override
    public DividerDrawerItem withIcon(Drawable icon) {
        return this;
    }

    @Override
    public DividerDrawerItem withIcon(Bitmap bitmap) {
        return this;
    }

    @Override
    public DividerDrawerItem withIcon(int iconRes) {
        return this;
    }

    @Override
    public DividerDrawerItem withIcon(String url) {
        return this;
    }

    @Override
    public DividerDrawerItem withIcon(Uri uri) {
        return this;
    }

    @Override
    public DividerDrawerItem withIcon(IIcon icon) {
        return this;
    }

    @Override
    public ImageHolder getIcon() {
        return null;
    }
}
