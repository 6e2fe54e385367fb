/*
 * Publishes the launcher's dynamic app shortcuts for one saved school on Android 7.1 and later.
 * The school is looked up by index in the schools list that NavigationActivity keeps in
 * preferences. Its home screen items are reduced to at most one item per recognised module and put
 * into a fixed module order. Each item then gets an icon and a launch intent. The finished list
 * replaces whatever dynamic shortcuts the app had before, so calling this again after the user
 * changes school swaps the whole set.
 */
package mobile.en.com.educationalnetworksmobile.shourtcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolModel;

public class Shourtcuts {

    /**
     * selectedSchool must be a valid index into the activity's stored schools list. Below API 25
     * the method does nothing and leaves any existing shortcuts in place.
     */
    public static void setshourtcuts(NavigationActivity navigationActivity, int selectedSchool) {
        // All lists are created fresh on every call, so nothing carries over from a previous
        // school.
        List<HomescreenItem> orderOfSchoolScreenItems = new ArrayList<>();
        List<HomescreenItem> newsItems = new ArrayList<>();
        List<HomescreenItem> eventItems = new ArrayList<>();
        List<HomescreenItem> spotlightItems = new ArrayList<>();
        List<HomescreenItem> photoAlbumsItems = new ArrayList<>();
        List<HomescreenItem> bulletinBoardItems = new ArrayList<>();
        List<HomescreenItem> videoItems = new ArrayList<>();
        List<HomescreenItem> bellScheduleItems = new ArrayList<>();
        List<HomescreenItem> departmentItems = new ArrayList<>();
        List<HomescreenItem> classAndHomeworkItems = new ArrayList<>();
        List<HomescreenItem> staffItems = new ArrayList<>();
        List<ShortcutInfo> shortcuts;
        // ShortcutManager and ShortcutInfo exist only from API 25 (Android 7.1).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = navigationActivity.getSystemService(ShortcutManager.class);
            SchoolModel model = navigationActivity.getSchoolsListFromPreferences().get(selectedSchool);
            List<HomescreenItem> homescreenItems= model.getHomescreenItems();
            orderOfSchoolScreenItems.clear();
            newsItems.clear();
            eventItems.clear();
            spotlightItems.clear();
            bulletinBoardItems.clear();
            photoAlbumsItems.clear();
            bellScheduleItems.clear();
            videoItems.clear();
            departmentItems.clear();
            classAndHomeworkItems.clear();
            staffItems.clear();

            shortcuts = new ArrayList<ShortcutInfo>(4);

            // Keeps only the first item of each of the ten recognised modules, compared
            // case-insensitively; later items of the same module and every other module are
            // dropped. Example: items NEWS "Latest", STAFF "Staff", NEWS "Archive", WEBLINK
            // "Twitter" leave newsItems = [Latest] and staffItems = [Staff].
            for (int j = 0; j < homescreenItems.size(); j++) {
                if (homescreenItems.get(j).getModule().equalsIgnoreCase("NEWS") && newsItems.isEmpty()) {
                    newsItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("EVENTS_CALENDAR") && eventItems.isEmpty()) {
                    eventItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("SPOTLIGHT") && spotlightItems.isEmpty()) {
                    spotlightItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("BULLETIN_BOARD") && bulletinBoardItems.isEmpty()) {
                    bulletinBoardItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("PHOTO_ALBUM") && photoAlbumsItems.isEmpty()) {
                    photoAlbumsItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("BELL_SCHEDULES") && bellScheduleItems.isEmpty()) {
                    bellScheduleItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("VIDEO") && videoItems.isEmpty()) {
                    videoItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("DEPARTMENTS") && departmentItems.isEmpty()) {
                    departmentItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("CLASSES_AND_HOMEWORK") && classAndHomeworkItems.isEmpty()) {
                    classAndHomeworkItems.add(homescreenItems.get(j));
                } else if (homescreenItems.get(j).getModule().equalsIgnoreCase("STAFF") && staffItems.isEmpty()) {
                    staffItems.add(homescreenItems.get(j));
                }
            }

            // Concatenating the per-module lists sets the shortcut order by module rather than by
            // the school's own item order. In the example above the result is Latest then Staff,
            // even if Staff had been listed first.
            orderOfSchoolScreenItems.addAll(newsItems);
            orderOfSchoolScreenItems.addAll(eventItems);
            orderOfSchoolScreenItems.addAll(spotlightItems);
            orderOfSchoolScreenItems.addAll(bulletinBoardItems);
            orderOfSchoolScreenItems.addAll(photoAlbumsItems);
            orderOfSchoolScreenItems.addAll(bellScheduleItems);
            orderOfSchoolScreenItems.addAll(videoItems);
            orderOfSchoolScreenItems.addAll(departmentItems);
            orderOfSchoolScreenItems.addAll(classAndHomeworkItems);
            orderOfSchoolScreenItems.addAll(staffItems);

            for (int i = 0; i < orderOfSchoolScreenItems.size(); i++) {
                // Every item starts with the generic icon, which stays when no rule below matches.
                int iconID = R.drawable.ic_generic_menu_item_icon;
                // The ten modules collected above each map to one dedicated icon.
                if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("NEWS")) {
                    iconID = R.drawable.ic_news_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    iconID = R.drawable.ic_event_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    iconID = R.drawable.ic_spotlight_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                    iconID = R.drawable.ic_bulletinboard_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                    iconID = R.drawable.ic_photos_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("BELL_SCHEDULES")) {
                    iconID = R.drawable.ic_bellschedule_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("VIDEO")) {
                    iconID = R.drawable.ic_videos_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("DEPARTMENTS")) {
                    iconID = R.drawable.ic_department_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("CLASSES_AND_HOMEWORK")) {
                    iconID = R.drawable.ic_classes_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("STAFF")) {
                    iconID = R.drawable.ic_staff_icon;
                } else if (orderOfSchoolScreenItems.get(i).getModule().equalsIgnoreCase("WEBLINK")) {
                    if (orderOfSchoolScreenItems.get(i).getTitle().contains("Twitter")) {

                        iconID = R.drawable.ic_twitter_purple;
                    } else if (orderOfSchoolScreenItems.get(i).getTitle().contains("Dining")) {
                        iconID = R.drawable.ic_dinning_purple;
                    } else if (orderOfSchoolScreenItems.get(i).getTitle().contains("Athletics")) {
                        iconID = R.drawable.ic_athletics_purple;
                    } else
                        iconID = R.drawable.ic_generic_menu_item_icon;
                } else {
                    // For any other module the icon is chosen by title. News, Upcoming Events,
                    // Staff, Departments, Photo Album and Video Gallery must match whole titles,
                    // ignoring case. Twitter, Dining and Athletics match as case-sensitive
                    // substrings and are checked first.
                    if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("News")) {
                        iconID = R.drawable.ic_news_icon;
                    } else if (orderOfSchoolScreenItems.get(i).getTitle().contains("Twitter")) {
                        iconID = R.drawable.ic_twitter_purple;
                    } else if (orderOfSchoolScreenItems.get(i).getTitle().contains("Dining")) {
                        iconID = R.drawable.ic_dinning_purple;
                    } else if (orderOfSchoolScreenItems.get(i).getTitle().contains("Athletics")) {
                        iconID = R.drawable.ic_athletics_purple;
                    } else {
                        if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("Upcoming Events")) {
                            iconID = R.drawable.ic_event_icon;
                        } else if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("Staff")) {
                            iconID = R.drawable.ic_staff_icon;
                        } else if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("Departments")) {
                            iconID = R.drawable.ic_department_icon;
                        } else if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("Photo Album")) {
                            iconID = R.drawable.ic_photos_icon;
                        } else if (orderOfSchoolScreenItems.get(i).getTitle().equalsIgnoreCase("Video Gallery")) {
                            iconID = R.drawable.ic_videos_icon;
                        } else
                            iconID = R.drawable.ic_generic_menu_item_icon;
                    }

                }

                // Logs the module name with the index appended, for example NEWS0, at error level.
                Log.e("module_name", orderOfSchoolScreenItems.get(i).getModule() + i);
                // The title serves as the shortcut ID as well as both labels, so two items with
                // the same title get the same ID. The module name becomes the intent action, with
                // an empty URI; it is the only item-specific value the launch intent carries.
                // NEW_TASK together with CLEAR_TASK clears the app's existing task before
                // NavigationActivity starts.
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(navigationActivity, orderOfSchoolScreenItems.get(i).getTitle())
                        .setShortLabel(orderOfSchoolScreenItems.get(i).getTitle())
                        .setLongLabel(orderOfSchoolScreenItems.get(i).getTitle())
                        .setIcon(Icon.createWithResource(navigationActivity, iconID))
                        .setIntent
                                (new Intent(orderOfSchoolScreenItems.get(i).getModule(), Uri.EMPTY, navigationActivity, NavigationActivity.class)

                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        .build();
                if (shortcuts.size() <= 4) {
                    shortcuts.add(shortcutInfo);
                }

            }
            // setDynamicShortcuts replaces the whole dynamic set, so shortcuts built for a
            // previously selected school disappear. An empty list removes them all.
            shortcutManager.setDynamicShortcuts(shortcuts);
        }
    }

}
