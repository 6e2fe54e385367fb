/*
 * Maps layout resource ids to the binding classes of 116 layouts and constructs the binding for a
 * view. getDataBinder converts a resource id to an internal id from 1 to 116 via
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and calls one of three switch
 * methods chosen by the id's block of 50, whose matching case checks the tag against one fixed
 * string before constructing the binding. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString returns the stored name of a BR id. All tables are static, filled once at
 * class initialization and only read afterward.
 */
package mobile.en.com.educationalnetworksmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.databinding.ActivityBellSchedulesDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassSubDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityDepartmentDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEmailStaffBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityHomeworkDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewHomeworkDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewPreviousHomeworkLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewSubmitHomeworkBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNotificationDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityPreviousHomeworkLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffSubDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubDepartmentsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmitHomeworkBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmittedHomeworkDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionDetailBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionPostDetailBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityTeachcerClassDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityUserProfileBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerPipBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.AddHomeworkClassItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BellSchedulesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BulletinItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.CategoriesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ClassDepartmentsItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardBulletItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardBulletinItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventHeaderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventsItemOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventsNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardPhotosItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardPhotosItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardSpotlightItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardSpotlightItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardVideosItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardVideosItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardWeblinkViewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DepartmentDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DepartmentsItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DetailsScreenHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventsItemStickyBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventsSectionHeaderItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentSpotlightActvityBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentVideoPlayerBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkContactTeacherItem2BindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkContactTeacherItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutEventsMainViewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutEventsViewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWithPaddingBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWithPaddingWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutNoImageBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutNoImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutSmallSizeImageBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutSmallSizeImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LinksItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ManageSchoolItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ManageSchoolListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyContactTeacherListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyStudentListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MySubscriptionItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewActivityClassDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewClassDepartmenDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewHomeworkContactTeacherItem2BindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewHomeworkContactTeacherItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewMyClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewMyHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewMyStudentListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewTeacherHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewTeacherHomeworkSubmissionItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewsItemLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationNoImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationSmallSizeWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotoAlbumItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotoAlbumItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotosItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ScheduleDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SchoolListItemNbtestBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SpotlightHeaderItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SpotlightItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemDesignWhiteBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemListModeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffSectionHeaderItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffSectionHeaderItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SubDepartmentsItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SubscriptionPostItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherClassItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherHomeworkSubmissionItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemWhitethemeBindingImpl;

/**
 * Keeps no instance state: every method reads only its arguments and the static tables, so
 * separate instances behave identically. Adding a layout takes four matching edits: a new
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in the switch method
 * for that id's block, and an entry with the same tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are the dense numbering the switch methods work on, running from 1 to 116 with no
   * gaps. They start at 1 rather than 0 because getDataBinder reads a missing lookup entry as 0
   * and treats only values above 0 as mapped. This first id lands in block (1 - 1) / 50 = 0 and is
   * built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT = 1;

  /**
   * Each constant is also a case label, and Java rejects duplicate constant labels in one switch,
   * so giving two layouts in the same block the same number stops the build rather than routing
   * one layout to the other's binding. Id 2 is in block 0 as well, since 1 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUT = 2;

  /**
   * Id 3 is tied to three places: the put that maps the
   * activity_bulletin_board_layout_collapsible_whitetheme resource to it, the third case of
   * internalGetViewDataBinding0, and, through that case's tag string, the InnerLayoutIdLookup
   * entry with the same key. All three must agree for a lookup to end at the matching binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME = 3;

  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME = 4;

  /**
   * Integer division gives block 0 for every id from 1 to 50; for id 5, (5 - 1) / 50 = 4 / 50 = 0.
   * That is why internalGetViewDataBinding0 holds exactly the fifty cases for ids 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYCLASSDETAILSLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYDEPARTMENTDETAILS = 7;

  /**
   * Only the int value is compared anywhere. The constant's name is the layout file name
   * upper-cased with its underscores dropped, so activity_email_staff becomes ACTIVITYEMAILSTAFF,
   * and the same file name reappears in the tag string and exception message of case 8.
   */
  private static final int LAYOUT_ACTIVITYEMAILSTAFF = 8;

  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME = 9;

  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER = 10;

  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME = 11;

  /**
   * Ids follow the alphabetical order of the layout file names: activity_homework_details_layout
   * gets 12 and activity_new_homework_details_layout gets 13 because 'h' sorts before 'n'. The
   * order has no effect on lookups; it only decides which switch method a layout ends up in.
   */
  private static final int LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYNEWSUBMITHOMEWORK = 15;

  /**
   * activity_new_submit_homework is 15 and activity_news_details_layout is 16 because '_' sorts
   * before 's' in the name order the numbering follows. Both stay in block 0, since 14 / 50 and 15
   * / 50 are both 0.
   */
  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME = 17;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT = 19;

  /**
   * (20 - 1) / 50 = 0, so id 20 shares internalGetViewDataBinding0 with all the other activity_
   * layouts, which together take ids 1 to 32.
   */
  private static final int LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE = 21;

  private static final int LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSUBDEPARTMENTS = 23;

  private static final int LAYOUT_ACTIVITYSUBMITHOMEWORK = 24;

  private static final int LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS = 25;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL = 26;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL = 27;

  /**
   * The value is looked up, never derived from the layout name, so the spelling in
   * activity_teachcer_class_details only has to be the same in the put, the case's tag literal and
   * the InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ACTIVITYTEACHCERCLASSDETAILS = 28;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 29;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 30;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYEROTHER = 31;

  /**
   * 32 is the last activity_ layout; ids from 33 onward are item, holder and view layouts, yet the
   * block split ignores that and cuts purely at 50 and 100.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYERPIP = 32;

  private static final int LAYOUT_ADDHOMEWORKCLASSITEM = 33;

  private static final int LAYOUT_BELLSCHEDULESITEM = 34;

  private static final int LAYOUT_BULLETINDETAILSSCREENHOLDER = 35;

  private static final int LAYOUT_BULLETINITEM = 36;

  private static final int LAYOUT_CATEGORIESITEM = 37;

  private static final int LAYOUT_CLASSDEPARTMENTSITEM = 38;

  /**
   * class_departments_item gets 38 and classes_item 39, since the underscore after "class" sorts
   * before the 'e' of "classes".
   */
  private static final int LAYOUT_CLASSESITEM = 39;

  /**
   * dashboard_bullet_item_whitetheme is 40 and dashboard_bulletin_item is 41; the names differ
   * only after "bullet", where '_' comes before 'i'. They are separate cases with separate tag
   * strings, so a view tagged for one throws IllegalArgumentException when looked up with the
   * other's resource id.
   */
  private static final int LAYOUT_DASHBOARDBULLETITEMWHITETHEME = 40;

  private static final int LAYOUT_DASHBOARDBULLETINITEM = 41;

  private static final int LAYOUT_DASHBOARDEVENTHEADER = 42;

  private static final int LAYOUT_DASHBOARDEVENTSITEMOTHER = 43;

  private static final int LAYOUT_DASHBOARDEVENTSNEW = 44;

  private static final int LAYOUT_DASHBOARDPHOTOSITEM = 45;

  private static final int LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME = 46;

  private static final int LAYOUT_DASHBOARDSPOTLIGHTITEM = 47;

  private static final int LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME = 48;

  private static final int LAYOUT_DASHBOARDVIDEOSITEM = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 under integer division, so
   * dashboard_videos_item_whitetheme is still built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so dashboard_weblink_view and every id up to 100 are
   * built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DASHBOARDWEBLINKVIEW = 51;

  private static final int LAYOUT_DEPARTMENTDETAILITEM = 52;

  private static final int LAYOUT_DEPARTMENTSITEM = 53;

  private static final int LAYOUT_DETAILSSCREENHOLDER = 54;

  private static final int LAYOUT_EVENTDETAILSHOLDER = 55;

  private static final int LAYOUT_EVENTSITEMSTICKY = 56;

  private static final int LAYOUT_EVENTSSECTIONHEADERITEM = 57;

  private static final int LAYOUT_FRAGMENTSPOTLIGHTACTVITY = 58;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 59;

  /**
   * 60 and 61 differ only by the trailing 2 of homework_contact_teacher_item2. That digit is part
   * of the layout file name, so it also shows up in the tag string
   * layout/homework_contact_teacher_item2_0 and in the binding class name
   * HomeworkContactTeacherItem2BindingImpl.
   */
  private static final int LAYOUT_HOMEWORKCONTACTTEACHERITEM = 60;

  private static final int LAYOUT_HOMEWORKCONTACTTEACHERITEM2 = 61;

  private static final int LAYOUT_HOMEWORKITEM = 62;

  private static final int LAYOUT_LAYOUTEVENTSMAINVIEW = 63;

  private static final int LAYOUT_LAYOUTEVENTSVIEW = 64;

  /**
   * Ids 65 to 72 cover eight layout_ files, four of them whitetheme counterparts. Each variant has
   * its own resource, tag and binding class, so which one gets built depends only on the layout id
   * the caller passes in.
   */
  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGE = 65;

  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME = 66;

  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING = 67;

  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME = 68;

  private static final int LAYOUT_LAYOUTNOIMAGE = 69;

  private static final int LAYOUT_LAYOUTNOIMAGEWHITETHEME = 70;

  private static final int LAYOUT_LAYOUTSMALLSIZEIMAGE = 71;

  private static final int LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME = 72;

  private static final int LAYOUT_LINKSITEM = 73;

  /**
   * manage_school_item (74) and manage_school_list_item (75) are separate entries; (74 - 1) / 50 =
   * 1 and (75 - 1) / 50 = 1 put both in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MANAGESCHOOLITEM = 74;

  private static final int LAYOUT_MANAGESCHOOLLISTITEM = 75;

  private static final int LAYOUT_MYCLASSESITEM = 76;

  private static final int LAYOUT_MYCONTACTTEACHERLISTITEM = 77;

  private static final int LAYOUT_MYHOMEWORKITEM = 78;

  private static final int LAYOUT_MYSTUDENTLISTITEM = 79;

  private static final int LAYOUT_MYSUBSCRIPTIONITEM = 80;

  private static final int LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT = 81;

  private static final int LAYOUT_NEWCLASSDEPARTMENDETAILITEM = 82;

  private static final int LAYOUT_NEWCLASSESITEM = 83;

  private static final int LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM = 84;

  private static final int LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM2 = 85;

  private static final int LAYOUT_NEWHOMEWORKITEM = 86;

  private static final int LAYOUT_NEWMYCLASSESITEM = 87;

  private static final int LAYOUT_NEWMYHOMEWORKITEM = 88;

  private static final int LAYOUT_NEWMYSTUDENTLISTITEM = 89;

  private static final int LAYOUT_NEWTEACHERHOMEWORKITEM = 90;

  private static final int LAYOUT_NEWTEACHERHOMEWORKSUBMISSIONITEM = 91;

  /**
   * news_item_layout is 92, after new_teacher_homework_submission_item at 91, because '_' sorts
   * before 's'; both fall in block 1 since 90 / 50 and 91 / 50 are both 1.
   */
  private static final int LAYOUT_NEWSITEMLAYOUT = 92;

  private static final int LAYOUT_NOTIFICATIONITEMNEW = 93;

  private static final int LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME = 94;

  private static final int LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME = 95;

  private static final int LAYOUT_PHOTOALBUMITEM = 96;

  private static final int LAYOUT_PHOTOALBUMITEMWHITETHEME = 97;

  private static final int LAYOUT_PHOTOSITEMNEW = 98;

  private static final int LAYOUT_SCHEDULEDETAILITEM = 99;

  /**
   * 100 is the last id of block 1: (100 - 1) / 50 = 99 / 50 = 1, so school_list_item_nbtest is the
   * final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SCHOOLLISTITEMNBTEST = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, and internalGetViewDataBinding2 handles ids 101 through
   * 116.
   */
  private static final int LAYOUT_SPOTLIGHTHEADERITEMNEW = 101;

  private static final int LAYOUT_SPOTLIGHTITEMNEW = 102;

  private static final int LAYOUT_STAFFITEM = 103;

  private static final int LAYOUT_STAFFITEMDESIGNWHITE = 104;

  /**
   * Worked route for a block-2 id: staff_item_list_mode is 105, (105 - 1) / 50 = 104 / 50 = 2, so
   * getDataBinder calls internalGetViewDataBinding2, whose case 105 compares the tag with
   * layout/staff_item_list_mode_0.
   */
  private static final int LAYOUT_STAFFITEMLISTMODE = 105;

  private static final int LAYOUT_STAFFSECTIONHEADERITEM = 106;

  private static final int LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME = 107;

  private static final int LAYOUT_SUBDEPARTMENTSITEM = 108;

  private static final int LAYOUT_SUBSCRIPTIONPOSTITEM = 109;

  private static final int LAYOUT_TEACHERCLASSITEM = 110;

  private static final int LAYOUT_TEACHERHOMEWORKITEM = 111;

  private static final int LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM = 112;

  private static final int LAYOUT_TEACHERLISTITEM = 113;

  private static final int LAYOUT_VIDEOSITEMNEW = 114;

  private static final int LAYOUT_VIDEOSITEMOTHER = 115;

  /**
   * 116 is the highest id, and (116 - 1) / 50 = 2. A new id of 151 or more would compute block 3,
   * which getDataBinder has no case for, so that layout would get null until a fourth switch
   * method and case are added.
   */
  private static final int LAYOUT_VIDEOSITEMWHITETHEME = 116;

  /**
   * Capacity 116 matches the number of puts below. SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder depends on that: an unknown resource id yields 0, fails the
   * greater-than-zero test and ends in null rather than an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table. Each put keys the table by an R.layout resource id, so only the internal numbers are
    // chosen here; this entry turns the bell schedules details resource into 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bell_schedules_details_layout, LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_board_layout, LAYOUT_ACTIVITYBULLETINBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_board_layout_collapsible_whitetheme, LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_board_layout_whitetheme, LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details_layout, LAYOUT_ACTIVITYCLASSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_sub_details_layout, LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_details, LAYOUT_ACTIVITYDEPARTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_staff, LAYOUT_ACTIVITYEMAILSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_layout_collapsible_whitetheme, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_layout_other, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_layout_whitetheme, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_details_layout, LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_homework_details_layout, LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_previous_homework_layout, LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_submit_homework, LAYOUT_ACTIVITYNEWSUBMITHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details_layout, LAYOUT_ACTIVITYNEWSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details_layout_collapsible_whitetheme, LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details_layout_whitetheme, LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details_layout, LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_homework_layout, LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_details_layout_collapsable, LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_sub_details_layout, LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_departments, LAYOUT_ACTIVITYSUBDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_homework, LAYOUT_ACTIVITYSUBMITHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submitted_homework_details, LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_detail, LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_post_detail, LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teachcer_class_details, LAYOUT_ACTIVITYTEACHCERCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_other, LAYOUT_ACTIVITYVIDEOPLAYEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_pip, LAYOUT_ACTIVITYVIDEOPLAYERPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_homework_class_item, LAYOUT_ADDHOMEWORKCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bell_schedules_item, LAYOUT_BELLSCHEDULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulletin_details_screen_holder, LAYOUT_BULLETINDETAILSSCREENHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulletin_item, LAYOUT_BULLETINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_item, LAYOUT_CATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_departments_item, LAYOUT_CLASSDEPARTMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_item, LAYOUT_CLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_bullet_item_whitetheme, LAYOUT_DASHBOARDBULLETITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_bulletin_item, LAYOUT_DASHBOARDBULLETINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_event_header, LAYOUT_DASHBOARDEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_events_item_other, LAYOUT_DASHBOARDEVENTSITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_events_new, LAYOUT_DASHBOARDEVENTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_photos_item, LAYOUT_DASHBOARDPHOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_photos_item_whitetheme, LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_spotlight_item, LAYOUT_DASHBOARDSPOTLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_spotlight_item_whitetheme, LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_videos_item, LAYOUT_DASHBOARDVIDEOSITEM);
    // Last put that yields a block-0 id; its resource, dashboard_videos_item_whitetheme, maps to
    // 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_videos_item_whitetheme, LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME);
    // A resource mapped to the wrong constant would not fail here; it would surface later as
    // IllegalArgumentException from the case reached, since that case expects another tag string.
    // dashboard_weblink_view gets 51, the first id of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_weblink_view, LAYOUT_DASHBOARDWEBLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_detail_item, LAYOUT_DEPARTMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departments_item, LAYOUT_DEPARTMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_holder, LAYOUT_DETAILSSCREENHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_details_holder, LAYOUT_EVENTDETAILSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_item_sticky, LAYOUT_EVENTSITEMSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_section_header_item, LAYOUT_EVENTSSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spotlight_actvity, LAYOUT_FRAGMENTSPOTLIGHTACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_contact_teacher_item, LAYOUT_HOMEWORKCONTACTTEACHERITEM);
    // The resource with the trailing 2 maps to 61, the one without it to 60 on the line above;
    // swapping the constants would make each case reject the other layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_contact_teacher_item2, LAYOUT_HOMEWORKCONTACTTEACHERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_item, LAYOUT_HOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_events_main_view, LAYOUT_LAYOUTEVENTSMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_events_view, LAYOUT_LAYOUTEVENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landscape_image, LAYOUT_LAYOUTLANDSCAPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landscape_image_whitetheme, LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landscape_image_with_padding, LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landscape_image_with_padding_whitetheme, LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_image, LAYOUT_LAYOUTNOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_image_whitetheme, LAYOUT_LAYOUTNOIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_size_image, LAYOUT_LAYOUTSMALLSIZEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_size_image_whitetheme, LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.links_item, LAYOUT_LINKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_school_item, LAYOUT_MANAGESCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_school_list_item, LAYOUT_MANAGESCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_classes_item, LAYOUT_MYCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_contact_teacher_list_item, LAYOUT_MYCONTACTTEACHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_homework_item, LAYOUT_MYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_student_list_item, LAYOUT_MYSTUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_subscription_item, LAYOUT_MYSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_class_details_layout, LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_class_departmen_detail_item, LAYOUT_NEWCLASSDEPARTMENDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_classes_item, LAYOUT_NEWCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_homework_contact_teacher_item, LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_homework_contact_teacher_item2, LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_homework_item, LAYOUT_NEWHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_classes_item, LAYOUT_NEWMYCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_homework_item, LAYOUT_NEWMYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_student_list_item, LAYOUT_NEWMYSTUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_teacher_homework_item, LAYOUT_NEWTEACHERHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_teacher_homework_submission_item, LAYOUT_NEWTEACHERHOMEWORKSUBMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_layout, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_new, LAYOUT_NOTIFICATIONITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_no_image_whitetheme, LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_small_size_whitetheme, LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_album_item, LAYOUT_PHOTOALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_album_item_whitetheme, LAYOUT_PHOTOALBUMITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_item_new, LAYOUT_PHOTOSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_detail_item, LAYOUT_SCHEDULEDETAILITEM);
    // Last put in block 1: school_list_item_nbtest maps to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_list_item_nbtest, LAYOUT_SCHOOLLISTITEMNBTEST);
    // First put in block 2: spotlight_header_item_new maps to 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotlight_header_item_new, LAYOUT_SPOTLIGHTHEADERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotlight_item_new, LAYOUT_SPOTLIGHTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_item, LAYOUT_STAFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_item_design_white, LAYOUT_STAFFITEMDESIGNWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_item_list_mode, LAYOUT_STAFFITEMLISTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_section_header_item, LAYOUT_STAFFSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_section_header_item_whitetheme, LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_departments_item, LAYOUT_SUBDEPARTMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_post_item, LAYOUT_SUBSCRIPTIONPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_class_item, LAYOUT_TEACHERCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_homework_item, LAYOUT_TEACHERHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_homework_submission_item, LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_list_item, LAYOUT_TEACHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_new, LAYOUT_VIDEOSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_other, LAYOUT_VIDEOSITEMOTHER);
    // The 116th and last put; the constants used across all puts cover 1 to 116 exactly once each,
    // which keeps getDataBinder's greater-than-zero test equivalent to "this resource is mapped".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_whitetheme, LAYOUT_VIDEOSITEMWHITETHEME);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the view's tag with the one
   * string expected for its layout and, on a match, constructs that layout's binding class from
   * the given component and view. A different tag throws IllegalArgumentException naming the
   * layout and the received tag; an id outside 1 to 50 matches no case and gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, or differs in any
        // character, simply fails the test with no ClassCastException; the tag is never null here
        // because getDataBinder throws first.
        if ("layout/activity_bell_schedules_details_layout_0".equals(tag)) {
          return new ActivityBellSchedulesDetailsLayoutBindingImpl(component, view);
        }
        // Reached when the resource id is mapped but the root view carries a different tag; the
        // message includes the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_bell_schedules_details_layout is invalid. Received: " + tag);
      }
      // Every case ends in return or throw, so no case falls through into the next even though
      // none has a break statement.
      case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUT: {
        if ("layout/activity_bulletin_board_layout_0".equals(tag)) {
          return new ActivityBulletinBoardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_board_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME: {
        if ("layout/activity_bulletin_board_layout_collapsible_whitetheme_0".equals(tag)) {
          return new ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_board_layout_collapsible_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME: {
        if ("layout/activity_bulletin_board_layout_whitetheme_0".equals(tag)) {
          return new ActivityBulletinBoardLayoutWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_board_layout_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSDETAILSLAYOUT: {
        if ("layout/activity_class_details_layout_0".equals(tag)) {
          return new ActivityClassDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT: {
        if ("layout/activity_class_sub_details_layout_0".equals(tag)) {
          return new ActivityClassSubDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_sub_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTDETAILS: {
        if ("layout/activity_department_details_0".equals(tag)) {
          return new ActivityDepartmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSTAFF: {
        if ("layout/activity_email_staff_0".equals(tag)) {
          return new ActivityEmailStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_staff is invalid. Received: " + tag);
      }
      // Id 9: the collapsible whitetheme event details case. Its tag literal equals the
      // InnerLayoutIdLookup key for the same resource, so getLayoutId on that tag and
      // getDataBinder on the resulting id meet at this case.
      case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME: {
        if ("layout/activity_event_details_layout_collapsible_whitetheme_0".equals(tag)) {
          return new ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_details_layout_collapsible_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER: {
        if ("layout/activity_event_details_layout_other_0".equals(tag)) {
          return new ActivityEventDetailsLayoutOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_details_layout_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME: {
        if ("layout/activity_event_details_layout_whitetheme_0".equals(tag)) {
          return new ActivityEventDetailsLayoutWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_details_layout_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT: {
        if ("layout/activity_homework_details_layout_0".equals(tag)) {
          return new ActivityHomeworkDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT: {
        if ("layout/activity_new_homework_details_layout_0".equals(tag)) {
          return new ActivityNewHomeworkDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_homework_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT: {
        if ("layout/activity_new_previous_homework_layout_0".equals(tag)) {
          return new ActivityNewPreviousHomeworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_previous_homework_layout is invalid. Received: " + tag);
      }
      // Id 15, reached because (15 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYNEWSUBMITHOMEWORK: {
        if ("layout/activity_new_submit_homework_0".equals(tag)) {
          return new ActivityNewSubmitHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_submit_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUT: {
        if ("layout/activity_news_details_layout_0".equals(tag)) {
          return new ActivityNewsDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME: {
        if ("layout/activity_news_details_layout_collapsible_whitetheme_0".equals(tag)) {
          return new ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details_layout_collapsible_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME: {
        if ("layout/activity_news_details_layout_whitetheme_0".equals(tag)) {
          return new ActivityNewsDetailsLayoutWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details_layout_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT: {
        if ("layout/activity_notification_details_layout_0".equals(tag)) {
          return new ActivityNotificationDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT: {
        if ("layout/activity_previous_homework_layout_0".equals(tag)) {
          return new ActivityPreviousHomeworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_previous_homework_layout is invalid. Received: " + tag);
      }
      // Id 21: the tag checked here is layout/activity_staff_details_layout_collapsable_0, spelled
      // exactly as in the layout name, and only that exact string constructs the binding.
      case  LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE: {
        if ("layout/activity_staff_details_layout_collapsable_0".equals(tag)) {
          return new ActivityStaffDetailsLayoutCollapsableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_details_layout_collapsable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT: {
        if ("layout/activity_staff_sub_details_layout_0".equals(tag)) {
          return new ActivityStaffSubDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_sub_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBDEPARTMENTS: {
        if ("layout/activity_sub_departments_0".equals(tag)) {
          return new ActivitySubDepartmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_departments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITHOMEWORK: {
        if ("layout/activity_submit_homework_0".equals(tag)) {
          return new ActivitySubmitHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS: {
        if ("layout/activity_submitted_homework_details_0".equals(tag)) {
          return new ActivitySubmittedHomeworkDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submitted_homework_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL: {
        if ("layout/activity_subscription_detail_0".equals(tag)) {
          return new ActivitySubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL: {
        if ("layout/activity_subscription_post_detail_0".equals(tag)) {
          return new ActivitySubscriptionPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_post_detail is invalid. Received: " + tag);
      }
      // Id 28; a view whose tag differs in spelling from this literal is rejected with
      // IllegalArgumentException.
      case  LAYOUT_ACTIVITYTEACHCERCLASSDETAILS: {
        if ("layout/activity_teachcer_class_details_0".equals(tag)) {
          return new ActivityTeachcerClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teachcer_class_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYEROTHER: {
        if ("layout/activity_video_player_other_0".equals(tag)) {
          return new ActivityVideoPlayerOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player_other is invalid. Received: " + tag);
      }
      // Id 32, the last activity_ case.
      case  LAYOUT_ACTIVITYVIDEOPLAYERPIP: {
        if ("layout/activity_video_player_pip_0".equals(tag)) {
          return new ActivityVideoPlayerPipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player_pip is invalid. Received: " + tag);
      }
      // Id 33, the first non-activity case; block 0 simply continues here, since the split between
      // switch methods depends on the id alone.
      case  LAYOUT_ADDHOMEWORKCLASSITEM: {
        if ("layout/add_homework_class_item_0".equals(tag)) {
          return new AddHomeworkClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_homework_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BELLSCHEDULESITEM: {
        if ("layout/bell_schedules_item_0".equals(tag)) {
          return new BellSchedulesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bell_schedules_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETINDETAILSSCREENHOLDER: {
        if ("layout/bulletin_details_screen_holder_0".equals(tag)) {
          return new BulletinDetailsScreenHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulletin_details_screen_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETINITEM: {
        if ("layout/bulletin_item_0".equals(tag)) {
          return new BulletinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulletin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESITEM: {
        if ("layout/categories_item_0".equals(tag)) {
          return new CategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSDEPARTMENTSITEM: {
        if ("layout/class_departments_item_0".equals(tag)) {
          return new ClassDepartmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_departments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSESITEM: {
        if ("layout/classes_item_0".equals(tag)) {
          return new ClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_item is invalid. Received: " + tag);
      }
      // Id 40; the neighbouring case for id 41 expects layout/dashboard_bulletin_item_0, so these
      // two similar names never accept each other's tags.
      case  LAYOUT_DASHBOARDBULLETITEMWHITETHEME: {
        if ("layout/dashboard_bullet_item_whitetheme_0".equals(tag)) {
          return new DashboardBulletItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_bullet_item_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDBULLETINITEM: {
        if ("layout/dashboard_bulletin_item_0".equals(tag)) {
          return new DashboardBulletinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_bulletin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDEVENTHEADER: {
        if ("layout/dashboard_event_header_0".equals(tag)) {
          return new DashboardEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_event_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDEVENTSITEMOTHER: {
        if ("layout/dashboard_events_item_other_0".equals(tag)) {
          return new DashboardEventsItemOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_events_item_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDEVENTSNEW: {
        if ("layout/dashboard_events_new_0".equals(tag)) {
          return new DashboardEventsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_events_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDPHOTOSITEM: {
        if ("layout/dashboard_photos_item_0".equals(tag)) {
          return new DashboardPhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_photos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME: {
        if ("layout/dashboard_photos_item_whitetheme_0".equals(tag)) {
          return new DashboardPhotosItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_photos_item_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSPOTLIGHTITEM: {
        if ("layout/dashboard_spotlight_item_0".equals(tag)) {
          return new DashboardSpotlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_spotlight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME: {
        if ("layout/dashboard_spotlight_item_whitetheme_0".equals(tag)) {
          return new DashboardSpotlightItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_spotlight_item_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDVIDEOSITEM: {
        if ("layout/dashboard_videos_item_0".equals(tag)) {
          return new DashboardVideosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_videos_item is invalid. Received: " + tag);
      }
      // Id 50, the final case of block 0; its tag is layout/dashboard_videos_item_whitetheme_0.
      case  LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME: {
        if ("layout/dashboard_videos_item_whitetheme_0".equals(tag)) {
          return new DashboardVideosItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_videos_item_whitetheme is invalid. Received: " + tag);
      }
    }
    // Only reached for an id none of the fifty cases covers; getDataBinder sends only ids 1 to 50
    // here, so this null is returned only if this method is called with another id.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for internal ids 51 to 100: tag match constructs
   * the binding, tag mismatch throws IllegalArgumentException, unknown id yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of block 1.
      case  LAYOUT_DASHBOARDWEBLINKVIEW: {
        if ("layout/dashboard_weblink_view_0".equals(tag)) {
          return new DashboardWeblinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_weblink_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPARTMENTDETAILITEM: {
        if ("layout/department_detail_item_0".equals(tag)) {
          return new DepartmentDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for department_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPARTMENTSITEM: {
        if ("layout/departments_item_0".equals(tag)) {
          return new DepartmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for departments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSSCREENHOLDER: {
        if ("layout/details_screen_holder_0".equals(tag)) {
          return new DetailsScreenHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILSHOLDER: {
        if ("layout/event_details_holder_0".equals(tag)) {
          return new EventDetailsHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_details_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSITEMSTICKY: {
        if ("layout/events_item_sticky_0".equals(tag)) {
          return new EventsItemStickyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_item_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSSECTIONHEADERITEM: {
        if ("layout/events_section_header_item_0".equals(tag)) {
          return new EventsSectionHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_section_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOTLIGHTACTVITY: {
        if ("layout/fragment_spotlight_actvity_0".equals(tag)) {
          return new FragmentSpotlightActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spotlight_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKCONTACTTEACHERITEM: {
        if ("layout/homework_contact_teacher_item_0".equals(tag)) {
          return new HomeworkContactTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_contact_teacher_item is invalid. Received: " + tag);
      }
      // Id 61; the expected tag keeps the 2 from the layout name before the _0 ending.
      case  LAYOUT_HOMEWORKCONTACTTEACHERITEM2: {
        if ("layout/homework_contact_teacher_item2_0".equals(tag)) {
          return new HomeworkContactTeacherItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_contact_teacher_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKITEM: {
        if ("layout/homework_item_0".equals(tag)) {
          return new HomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTSMAINVIEW: {
        if ("layout/layout_events_main_view_0".equals(tag)) {
          return new LayoutEventsMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_events_main_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTSVIEW: {
        if ("layout/layout_events_view_0".equals(tag)) {
          return new LayoutEventsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_events_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDSCAPEIMAGE: {
        if ("layout/layout_landscape_image_0".equals(tag)) {
          return new LayoutLandscapeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME: {
        if ("layout/layout_landscape_image_whitetheme_0".equals(tag)) {
          return new LayoutLandscapeImageWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_image_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING: {
        if ("layout/layout_landscape_image_with_padding_0".equals(tag)) {
          return new LayoutLandscapeImageWithPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_image_with_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME: {
        if ("layout/layout_landscape_image_with_padding_whitetheme_0".equals(tag)) {
          return new LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_image_with_padding_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOIMAGE: {
        if ("layout/layout_no_image_0".equals(tag)) {
          return new LayoutNoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOIMAGEWHITETHEME: {
        if ("layout/layout_no_image_whitetheme_0".equals(tag)) {
          return new LayoutNoImageWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_image_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMALLSIZEIMAGE: {
        if ("layout/layout_small_size_image_0".equals(tag)) {
          return new LayoutSmallSizeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_small_size_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME: {
        if ("layout/layout_small_size_image_whitetheme_0".equals(tag)) {
          return new LayoutSmallSizeImageWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_small_size_image_whitetheme is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1 routes links_item here.
      case  LAYOUT_LINKSITEM: {
        if ("layout/links_item_0".equals(tag)) {
          return new LinksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for links_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGESCHOOLITEM: {
        if ("layout/manage_school_item_0".equals(tag)) {
          return new ManageSchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGESCHOOLLISTITEM: {
        if ("layout/manage_school_list_item_0".equals(tag)) {
          return new ManageSchoolListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_school_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCLASSESITEM: {
        if ("layout/my_classes_item_0".equals(tag)) {
          return new MyClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_classes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCONTACTTEACHERLISTITEM: {
        if ("layout/my_contact_teacher_list_item_0".equals(tag)) {
          return new MyContactTeacherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_contact_teacher_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYHOMEWORKITEM: {
        if ("layout/my_homework_item_0".equals(tag)) {
          return new MyHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTUDENTLISTITEM: {
        if ("layout/my_student_list_item_0".equals(tag)) {
          return new MyStudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_student_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSUBSCRIPTIONITEM: {
        if ("layout/my_subscription_item_0".equals(tag)) {
          return new MySubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT: {
        if ("layout/new_activity_class_details_layout_0".equals(tag)) {
          return new NewActivityClassDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_activity_class_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCLASSDEPARTMENDETAILITEM: {
        if ("layout/new_class_departmen_detail_item_0".equals(tag)) {
          return new NewClassDepartmenDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_class_departmen_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCLASSESITEM: {
        if ("layout/new_classes_item_0".equals(tag)) {
          return new NewClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_classes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM: {
        if ("layout/new_homework_contact_teacher_item_0".equals(tag)) {
          return new NewHomeworkContactTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_homework_contact_teacher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEWORKCONTACTTEACHERITEM2: {
        if ("layout/new_homework_contact_teacher_item2_0".equals(tag)) {
          return new NewHomeworkContactTeacherItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_homework_contact_teacher_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEWORKITEM: {
        if ("layout/new_homework_item_0".equals(tag)) {
          return new NewHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMYCLASSESITEM: {
        if ("layout/new_my_classes_item_0".equals(tag)) {
          return new NewMyClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_my_classes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMYHOMEWORKITEM: {
        if ("layout/new_my_homework_item_0".equals(tag)) {
          return new NewMyHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_my_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMYSTUDENTLISTITEM: {
        if ("layout/new_my_student_list_item_0".equals(tag)) {
          return new NewMyStudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_my_student_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTEACHERHOMEWORKITEM: {
        if ("layout/new_teacher_homework_item_0".equals(tag)) {
          return new NewTeacherHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_teacher_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTEACHERHOMEWORKSUBMISSIONITEM: {
        if ("layout/new_teacher_homework_submission_item_0".equals(tag)) {
          return new NewTeacherHomeworkSubmissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_teacher_homework_submission_item is invalid. Received: " + tag);
      }
      // Id 92, reached because (92 - 1) / 50 = 1.
      case  LAYOUT_NEWSITEMLAYOUT: {
        if ("layout/news_item_layout_0".equals(tag)) {
          return new NewsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMNEW: {
        if ("layout/notification_item_new_0".equals(tag)) {
          return new NotificationItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME: {
        if ("layout/notification_no_image_whitetheme_0".equals(tag)) {
          return new NotificationNoImageWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_no_image_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME: {
        if ("layout/notification_small_size_whitetheme_0".equals(tag)) {
          return new NotificationSmallSizeWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_small_size_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOALBUMITEM: {
        if ("layout/photo_album_item_0".equals(tag)) {
          return new PhotoAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOALBUMITEMWHITETHEME: {
        if ("layout/photo_album_item_whitetheme_0".equals(tag)) {
          return new PhotoAlbumItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_album_item_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSITEMNEW: {
        if ("layout/photos_item_new_0".equals(tag)) {
          return new PhotosItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDETAILITEM: {
        if ("layout/schedule_detail_item_0".equals(tag)) {
          return new ScheduleDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_detail_item is invalid. Received: " + tag);
      }
      // Id 100, the final case of block 1.
      case  LAYOUT_SCHOOLLISTITEMNBTEST: {
        if ("layout/school_list_item_nbtest_0".equals(tag)) {
          return new SchoolListItemNbtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_list_item_nbtest is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 51 to 100, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Same pattern for internal ids 101 to 116, the sixteen ids in block 2; tag match constructs the
   * binding, mismatch throws IllegalArgumentException, any other id yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of block 2.
      case  LAYOUT_SPOTLIGHTHEADERITEMNEW: {
        if ("layout/spotlight_header_item_new_0".equals(tag)) {
          return new SpotlightHeaderItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_header_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTLIGHTITEMNEW: {
        if ("layout/spotlight_item_new_0".equals(tag)) {
          return new SpotlightItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spotlight_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFITEM: {
        if ("layout/staff_item_0".equals(tag)) {
          return new StaffItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFITEMDESIGNWHITE: {
        if ("layout/staff_item_design_white_0".equals(tag)) {
          return new StaffItemDesignWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_item_design_white is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFITEMLISTMODE: {
        if ("layout/staff_item_list_mode_0".equals(tag)) {
          return new StaffItemListModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_item_list_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFSECTIONHEADERITEM: {
        if ("layout/staff_section_header_item_0".equals(tag)) {
          return new StaffSectionHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_section_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME: {
        if ("layout/staff_section_header_item_whitetheme_0".equals(tag)) {
          return new StaffSectionHeaderItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_section_header_item_whitetheme is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBDEPARTMENTSITEM: {
        if ("layout/sub_departments_item_0".equals(tag)) {
          return new SubDepartmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_departments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONPOSTITEM: {
        if ("layout/subscription_post_item_0".equals(tag)) {
          return new SubscriptionPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERCLASSITEM: {
        if ("layout/teacher_class_item_0".equals(tag)) {
          return new TeacherClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERHOMEWORKITEM: {
        if ("layout/teacher_homework_item_0".equals(tag)) {
          return new TeacherHomeworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_homework_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM: {
        if ("layout/teacher_homework_submission_item_0".equals(tag)) {
          return new TeacherHomeworkSubmissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_homework_submission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACHERLISTITEM: {
        if ("layout/teacher_list_item_0".equals(tag)) {
          return new TeacherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSITEMNEW: {
        if ("layout/videos_item_new_0".equals(tag)) {
          return new VideosItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSITEMOTHER: {
        if ("layout/videos_item_other_0".equals(tag)) {
          return new VideosItemOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_item_other is invalid. Received: " + tag);
      }
      // Id 116, the highest internal id and the last case of any switch method.
      case  LAYOUT_VIDEOSITEMWHITETHEME: {
        if ("layout/videos_item_whitetheme_0".equals(tag)) {
          return new VideosItemWhitethemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_item_whitetheme is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 101 to 116, which getDataBinder never passes here.
    return null;
  }

  /**
   * Entry point for single-root layouts. It returns null without touching the view when the
   * resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, throws when a mapped layout's root view has
   * no tag, and otherwise returns whatever the chosen switch method builds or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key; since internal ids start at 1, 0 can only
    // mean the resource is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of other layouts are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a mapped layout's root view is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Worked routes: categories_item is 37, (37 - 1) / 50 = 0, method 0; links_item is 73, 72 /
      // 50 = 1, method 1; staff_item_list_mode is 105, 104 / 50 = 2, method 2. The subtraction of
      // 1 keeps 50 and 100 in the lower blocks.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped resource id, or for a block number other than 0, 1 or 2.
    return null;
  }

  /**
   * Variant that receives an array of root views. It maps the resource id the same way, returns
   * null for an unmapped id or for a null or empty array, throws if the first view has no tag, and
   * otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked only after the id is known to be mapped; for an unmapped id the array is never
      // touched, so even a null array gives null there.
      if(views == null || views.length == 0) {
          return null;
      }
      // Only the first view's tag is examined; the remaining views are not read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the case tag checks: turns a tag string into the R.layout resource id it belongs
   * to. A null tag and an unknown tag both give 0, so callers must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the 116-entry map is built on the first call to this method rather than when this class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key; the ternary unboxes only a found value, because
    // unboxing a null Integer into the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id. Ids 0 to 39 are present; SparseArray.get returns null for
   * any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access here initializes InnerBrLookup, so its 40 entries are filled on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new mapper from the AndroidX data
   * binding base adapters library; lists from separate calls are independent objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR id to name. As a static nested class it is initialized only when sKeys is first
   * read, which in the shown code happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 matches the keys 0 to 39 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Key 0 is stored like the others, so convertBrIdToString(0) returns "_all" rather than
      // null.
      sKeys.put(0, "_all");
      // Names are returned exactly as stored, so this entry comes back with its capital P, as does
      // "Teacherclassdetails" for key 2.
      sKeys.put(1, "Post");
      sKeys.put(2, "Teacherclassdetails");
      sKeys.put(3, "bellSchedule");
      sKeys.put(4, "bulletin");
      sKeys.put(5, "bulletinDetails");
      sKeys.put(6, "category");
      sKeys.put(7, "classes");
      sKeys.put(8, "classesDetails");
      sKeys.put(9, "dashboard");
      sKeys.put(10, "dashboardItem");
      // Keys are consecutive with no gaps; key 11 returns "data".
      sKeys.put(11, "data");
      sKeys.put(12, "department");
      sKeys.put(13, "departmentItem");
      sKeys.put(14, "events");
      sKeys.put(15, "homework");
      sKeys.put(16, "homeworkcontactteacher");
      sKeys.put(17, "homeworkdetails");
      sKeys.put(18, "homeworksubmission");
      sKeys.put(19, "link");
      sKeys.put(20, "news");
      sKeys.put(21, "newsDetails");
      sKeys.put(22, "notification");
      sKeys.put(23, "photoalbum");
      sKeys.put(24, "postDetails");
      sKeys.put(25, "reviewhomeworkmodel");
      sKeys.put(26, "schedule");
      sKeys.put(27, "school");
      sKeys.put(28, "section");
      // Key 29 returns "size"; convertBrIdToString does no further processing of the name.
      sKeys.put(29, "size");
      sKeys.put(30, "spotlight");
      sKeys.put(31, "staff");
      sKeys.put(32, "studentlist");
      sKeys.put(33, "subscriptionDetails");
      sKeys.put(34, "subscriptions");
      sKeys.put(35, "teacherhomework");
      sKeys.put(36, "teachersclasses");
      sKeys.put(37, "userProfileData");
      sKeys.put(38, "userdashboardteacherlist");
      // 39 is the highest key; convertBrIdToString(40) or any negative id returns null.
      sKeys.put(39, "video");
    }
  }

  /**
   * Table from tag string to R.layout resource id, the reverse of the tag checks in the three
   * switch methods. Every key must be the same literal its case compares against, or getLayoutId
   * would return a resource id whose case then rejects the very tag it came from.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 116 is an initial capacity hint for the 116 entries, not a limit; HashMap grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Round trip for the first layout: this key gives
      // R.layout.activity_bell_schedules_details_layout, INTERNAL_LAYOUT_ID_LOOKUP turns that
      // resource id into 1, and case 1 accepts this same string as the tag.
      sKeys.put("layout/activity_bell_schedules_details_layout_0", R.layout.activity_bell_schedules_details_layout);
      sKeys.put("layout/activity_bulletin_board_layout_0", R.layout.activity_bulletin_board_layout);
      sKeys.put("layout/activity_bulletin_board_layout_collapsible_whitetheme_0", R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_bulletin_board_layout_whitetheme_0", R.layout.activity_bulletin_board_layout_whitetheme);
      sKeys.put("layout/activity_class_details_layout_0", R.layout.activity_class_details_layout);
      sKeys.put("layout/activity_class_sub_details_layout_0", R.layout.activity_class_sub_details_layout);
      sKeys.put("layout/activity_department_details_0", R.layout.activity_department_details);
      sKeys.put("layout/activity_email_staff_0", R.layout.activity_email_staff);
      sKeys.put("layout/activity_event_details_layout_collapsible_whitetheme_0", R.layout.activity_event_details_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_event_details_layout_other_0", R.layout.activity_event_details_layout_other);
      sKeys.put("layout/activity_event_details_layout_whitetheme_0", R.layout.activity_event_details_layout_whitetheme);
      sKeys.put("layout/activity_homework_details_layout_0", R.layout.activity_homework_details_layout);
      sKeys.put("layout/activity_new_homework_details_layout_0", R.layout.activity_new_homework_details_layout);
      sKeys.put("layout/activity_new_previous_homework_layout_0", R.layout.activity_new_previous_homework_layout);
      sKeys.put("layout/activity_new_submit_homework_0", R.layout.activity_new_submit_homework);
      sKeys.put("layout/activity_news_details_layout_0", R.layout.activity_news_details_layout);
      sKeys.put("layout/activity_news_details_layout_collapsible_whitetheme_0", R.layout.activity_news_details_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_news_details_layout_whitetheme_0", R.layout.activity_news_details_layout_whitetheme);
      sKeys.put("layout/activity_notification_details_layout_0", R.layout.activity_notification_details_layout);
      sKeys.put("layout/activity_previous_homework_layout_0", R.layout.activity_previous_homework_layout);
      sKeys.put("layout/activity_staff_details_layout_collapsable_0", R.layout.activity_staff_details_layout_collapsable);
      sKeys.put("layout/activity_staff_sub_details_layout_0", R.layout.activity_staff_sub_details_layout);
      sKeys.put("layout/activity_sub_departments_0", R.layout.activity_sub_departments);
      sKeys.put("layout/activity_submit_homework_0", R.layout.activity_submit_homework);
      sKeys.put("layout/activity_submitted_homework_details_0", R.layout.activity_submitted_homework_details);
      sKeys.put("layout/activity_subscription_detail_0", R.layout.activity_subscription_detail);
      sKeys.put("layout/activity_subscription_post_detail_0", R.layout.activity_subscription_post_detail);
      // Key and resource both keep the activity_teachcer_class_details spelling, matching the case
      // for id 28 so the round trip closes.
      sKeys.put("layout/activity_teachcer_class_details_0", R.layout.activity_teachcer_class_details);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_player_other_0", R.layout.activity_video_player_other);
      sKeys.put("layout/activity_video_player_pip_0", R.layout.activity_video_player_pip);
      sKeys.put("layout/add_homework_class_item_0", R.layout.add_homework_class_item);
      sKeys.put("layout/bell_schedules_item_0", R.layout.bell_schedules_item);
      sKeys.put("layout/bulletin_details_screen_holder_0", R.layout.bulletin_details_screen_holder);
      sKeys.put("layout/bulletin_item_0", R.layout.bulletin_item);
      sKeys.put("layout/categories_item_0", R.layout.categories_item);
      sKeys.put("layout/class_departments_item_0", R.layout.class_departments_item);
      sKeys.put("layout/classes_item_0", R.layout.classes_item);
      sKeys.put("layout/dashboard_bullet_item_whitetheme_0", R.layout.dashboard_bullet_item_whitetheme);
      sKeys.put("layout/dashboard_bulletin_item_0", R.layout.dashboard_bulletin_item);
      sKeys.put("layout/dashboard_event_header_0", R.layout.dashboard_event_header);
      sKeys.put("layout/dashboard_events_item_other_0", R.layout.dashboard_events_item_other);
      sKeys.put("layout/dashboard_events_new_0", R.layout.dashboard_events_new);
      sKeys.put("layout/dashboard_photos_item_0", R.layout.dashboard_photos_item);
      sKeys.put("layout/dashboard_photos_item_whitetheme_0", R.layout.dashboard_photos_item_whitetheme);
      sKeys.put("layout/dashboard_spotlight_item_0", R.layout.dashboard_spotlight_item);
      sKeys.put("layout/dashboard_spotlight_item_whitetheme_0", R.layout.dashboard_spotlight_item_whitetheme);
      sKeys.put("layout/dashboard_videos_item_0", R.layout.dashboard_videos_item);
      sKeys.put("layout/dashboard_videos_item_whitetheme_0", R.layout.dashboard_videos_item_whitetheme);
      // Resource whose internal id is 51, so a view with this tag is built by
      // internalGetViewDataBinding1.
      sKeys.put("layout/dashboard_weblink_view_0", R.layout.dashboard_weblink_view);
      sKeys.put("layout/department_detail_item_0", R.layout.department_detail_item);
      sKeys.put("layout/departments_item_0", R.layout.departments_item);
      sKeys.put("layout/details_screen_holder_0", R.layout.details_screen_holder);
      sKeys.put("layout/event_details_holder_0", R.layout.event_details_holder);
      sKeys.put("layout/events_item_sticky_0", R.layout.events_item_sticky);
      sKeys.put("layout/events_section_header_item_0", R.layout.events_section_header_item);
      sKeys.put("layout/fragment_spotlight_actvity_0", R.layout.fragment_spotlight_actvity);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/homework_contact_teacher_item_0", R.layout.homework_contact_teacher_item);
      sKeys.put("layout/homework_contact_teacher_item2_0", R.layout.homework_contact_teacher_item2);
      sKeys.put("layout/homework_item_0", R.layout.homework_item);
      sKeys.put("layout/layout_events_main_view_0", R.layout.layout_events_main_view);
      sKeys.put("layout/layout_events_view_0", R.layout.layout_events_view);
      sKeys.put("layout/layout_landscape_image_0", R.layout.layout_landscape_image);
      sKeys.put("layout/layout_landscape_image_whitetheme_0", R.layout.layout_landscape_image_whitetheme);
      sKeys.put("layout/layout_landscape_image_with_padding_0", R.layout.layout_landscape_image_with_padding);
      sKeys.put("layout/layout_landscape_image_with_padding_whitetheme_0", R.layout.layout_landscape_image_with_padding_whitetheme);
      sKeys.put("layout/layout_no_image_0", R.layout.layout_no_image);
      sKeys.put("layout/layout_no_image_whitetheme_0", R.layout.layout_no_image_whitetheme);
      sKeys.put("layout/layout_small_size_image_0", R.layout.layout_small_size_image);
      sKeys.put("layout/layout_small_size_image_whitetheme_0", R.layout.layout_small_size_image_whitetheme);
      sKeys.put("layout/links_item_0", R.layout.links_item);
      sKeys.put("layout/manage_school_item_0", R.layout.manage_school_item);
      sKeys.put("layout/manage_school_list_item_0", R.layout.manage_school_list_item);
      sKeys.put("layout/my_classes_item_0", R.layout.my_classes_item);
      sKeys.put("layout/my_contact_teacher_list_item_0", R.layout.my_contact_teacher_list_item);
      sKeys.put("layout/my_homework_item_0", R.layout.my_homework_item);
      sKeys.put("layout/my_student_list_item_0", R.layout.my_student_list_item);
      sKeys.put("layout/my_subscription_item_0", R.layout.my_subscription_item);
      sKeys.put("layout/new_activity_class_details_layout_0", R.layout.new_activity_class_details_layout);
      sKeys.put("layout/new_class_departmen_detail_item_0", R.layout.new_class_departmen_detail_item);
      sKeys.put("layout/new_classes_item_0", R.layout.new_classes_item);
      sKeys.put("layout/new_homework_contact_teacher_item_0", R.layout.new_homework_contact_teacher_item);
      sKeys.put("layout/new_homework_contact_teacher_item2_0", R.layout.new_homework_contact_teacher_item2);
      sKeys.put("layout/new_homework_item_0", R.layout.new_homework_item);
      sKeys.put("layout/new_my_classes_item_0", R.layout.new_my_classes_item);
      sKeys.put("layout/new_my_homework_item_0", R.layout.new_my_homework_item);
      sKeys.put("layout/new_my_student_list_item_0", R.layout.new_my_student_list_item);
      sKeys.put("layout/new_teacher_homework_item_0", R.layout.new_teacher_homework_item);
      sKeys.put("layout/new_teacher_homework_submission_item_0", R.layout.new_teacher_homework_submission_item);
      sKeys.put("layout/news_item_layout_0", R.layout.news_item_layout);
      sKeys.put("layout/notification_item_new_0", R.layout.notification_item_new);
      sKeys.put("layout/notification_no_image_whitetheme_0", R.layout.notification_no_image_whitetheme);
      sKeys.put("layout/notification_small_size_whitetheme_0", R.layout.notification_small_size_whitetheme);
      sKeys.put("layout/photo_album_item_0", R.layout.photo_album_item);
      sKeys.put("layout/photo_album_item_whitetheme_0", R.layout.photo_album_item_whitetheme);
      sKeys.put("layout/photos_item_new_0", R.layout.photos_item_new);
      sKeys.put("layout/schedule_detail_item_0", R.layout.schedule_detail_item);
      // Resource whose internal id is 100, the last one handled by internalGetViewDataBinding1.
      sKeys.put("layout/school_list_item_nbtest_0", R.layout.school_list_item_nbtest);
      // Resource whose internal id is 101, so views with this tag are built by
      // internalGetViewDataBinding2.
      sKeys.put("layout/spotlight_header_item_new_0", R.layout.spotlight_header_item_new);
      sKeys.put("layout/spotlight_item_new_0", R.layout.spotlight_item_new);
      sKeys.put("layout/staff_item_0", R.layout.staff_item);
      sKeys.put("layout/staff_item_design_white_0", R.layout.staff_item_design_white);
      sKeys.put("layout/staff_item_list_mode_0", R.layout.staff_item_list_mode);
      sKeys.put("layout/staff_section_header_item_0", R.layout.staff_section_header_item);
      sKeys.put("layout/staff_section_header_item_whitetheme_0", R.layout.staff_section_header_item_whitetheme);
      sKeys.put("layout/sub_departments_item_0", R.layout.sub_departments_item);
      sKeys.put("layout/subscription_post_item_0", R.layout.subscription_post_item);
      sKeys.put("layout/teacher_class_item_0", R.layout.teacher_class_item);
      sKeys.put("layout/teacher_homework_item_0", R.layout.teacher_homework_item);
      sKeys.put("layout/teacher_homework_submission_item_0", R.layout.teacher_homework_submission_item);
      sKeys.put("layout/teacher_list_item_0", R.layout.teacher_list_item);
      sKeys.put("layout/videos_item_new_0", R.layout.videos_item_new);
      sKeys.put("layout/videos_item_other_0", R.layout.videos_item_other);
      // 116th entry; the keys here correspond one to one with the case tag literals across the
      // three switch methods.
      sKeys.put("layout/videos_item_whitetheme_0", R.layout.videos_item_whitetheme);
    }
  }
}
