/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this module's
 * layouts. It also answers the reverse lookups a mapper is asked for. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which gives a local number from 1 to 105. That number selects
 * the switch case that checks the root view's tag and builds the matching binding class.
 * getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a bindable property id into its name through InnerBrLookup. All tables
 * are static, filled once in static initializers and then only read by the methods shown.
 */
package com.zalrevo.panoworld.mapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowBasicBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowFollowFinishBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowQuestionPlayBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowTextBookDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowTextbooksBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointSongBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubChapterListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubDownloadBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubFinishBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubPlayBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubTextBooksBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzDoTaskBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzQrBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzReplyBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzShareDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzTaskDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzesBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCourseDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateCheckPointBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateData1BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateDataBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateHistoryListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateMessageBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateQuestionBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateShareBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateTaskBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityHomeworkAndFollowReportBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityHomeworkDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityLoginBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityMainBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityMessagesBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityOrderDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPasswordResetBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPasswordResetSuccessBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPasswordSetBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPointsExchangeBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPointsExchangeDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPointsExchangeLogBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPointsScoreBoardBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPractiseExerciseBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewHomeworkBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewLevelResultBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewLoadingBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPrivacyConfirmationBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityPublishHistoryBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityRecordYyBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityRegisterBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityRegisterPasswordSetBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityReportAllDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityReportBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityReportDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityReportListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivitySchoolMessageDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivitySettingBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityShareBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityShowImageBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityTaskListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityUserInfoBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityUserInfoSettingBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityVideoPlayBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.ActivityWorkListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterClazzCommentBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterClazzItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterCreateMessageBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterImageGridViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItem1BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItem2BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportAllDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportAllItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareDetailLayout1BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareDetailLayout2BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.AdapterTaskDetailLayout1BindingImpl;
import com.zalrevo.panoworld.mapp.databinding.CheckPointFollowQuestionViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.CheckPointSongListItemBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointFollowTextbookListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointSongListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointTextbookListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointVideodubChapterListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointVideodubTextbookListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentClazzBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentHomeBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentHomeworkMessagesBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentMeBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentPointsExchangeNotReceivedBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentPointsExchangeReceivedBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentPractiseBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentReportListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentSchoolMessagesBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.FragmentWorkListBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeBtnBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkPictureChooseViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkPictureWordMatchViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkSceneFollowViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkSentenceChooseViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkSentenceReadViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.HomeworkWordReadViewBindingImpl;
import com.zalrevo.panoworld.mapp.databinding.IncludeToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, so every instance answers the same way. collectDependencies adds
 * two further mappers for layouts and property ids that this class does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 105 in the alphabetical order of the layout file names, one per
   * layout. The value 0 must stay unused: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle. These numbers are only switch
   * labels inside this class; the real resource ids are the R.layout values paired with them in
   * the static block below.
   */
  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOW = 1;

  /**
   * A layout needs four matching pieces: a constant here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the table entry or the
   * case, getDataBinder returns null for that layout. Without the tag entry, getLayoutId returns 0
   * for its tag.
   */
  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC = 2;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH = 3;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY = 4;

  /**
   * activity_check_point_follow_text_book_detail gets 5 and activity_check_point_follow_textbooks
   * gets 6. The underscore in text_book sorts before the letter b, which puts the detail layout
   * first. Each constant is tied to its own exact file name, and the two spellings are never
   * interchangeable.
   */
  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS = 6;

  private static final int LAYOUT_ACTIVITYCHECKPOINTSONG = 7;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST = 8;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB = 9;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD = 10;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH = 11;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY = 12;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS = 13;

  private static final int LAYOUT_ACTIVITYCLAZZDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCLAZZDOTASK = 15;

  private static final int LAYOUT_ACTIVITYCLAZZQR = 16;

  private static final int LAYOUT_ACTIVITYCLAZZREPLY = 17;

  private static final int LAYOUT_ACTIVITYCLAZZSHAREDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCLAZZTASKDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCLAZZES = 20;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCREATECHECKPOINT = 22;

  /**
   * activity_create_data sorts before activity_create_data1, so the shorter name takes 23 and the
   * suffixed one takes 24. The switch only needs the numbers to be distinct and non-zero; their
   * order carries no other meaning.
   */
  private static final int LAYOUT_ACTIVITYCREATEDATA = 23;

  private static final int LAYOUT_ACTIVITYCREATEDATA1 = 24;

  private static final int LAYOUT_ACTIVITYCREATEHISTORYLIST = 25;

  private static final int LAYOUT_ACTIVITYCREATEMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYCREATEQUESTION = 27;

  private static final int LAYOUT_ACTIVITYCREATESHARE = 28;

  private static final int LAYOUT_ACTIVITYCREATETASK = 29;

  private static final int LAYOUT_ACTIVITYHOMEWORKANDFOLLOWREPORT = 30;

  private static final int LAYOUT_ACTIVITYHOMEWORKDETAIL = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMESSAGES = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 36;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 38;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGE = 39;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGELOG = 41;

  private static final int LAYOUT_ACTIVITYPOINTSSCOREBOARD = 42;

  private static final int LAYOUT_ACTIVITYPRACTISEEXERCISE = 43;

  private static final int LAYOUT_ACTIVITYPREVIEWHOMEWORK = 44;

  private static final int LAYOUT_ACTIVITYPREVIEWLEVELRESULT = 45;

  private static final int LAYOUT_ACTIVITYPREVIEWLOADING = 46;

  private static final int LAYOUT_ACTIVITYPRIVACYCONFIRMATION = 47;

  private static final int LAYOUT_ACTIVITYPUBLISHHISTORY = 48;

  private static final int LAYOUT_ACTIVITYRECORDYY = 49;

  private static final int LAYOUT_ACTIVITYREGISTER = 50;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORDSET = 51;

  private static final int LAYOUT_ACTIVITYREPORT = 52;

  private static final int LAYOUT_ACTIVITYREPORTALLDETAIL = 53;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 54;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 55;

  private static final int LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL = 56;

  private static final int LAYOUT_ACTIVITYSETTING = 57;

  private static final int LAYOUT_ACTIVITYSHARE = 58;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 59;

  private static final int LAYOUT_ACTIVITYTASKLIST = 60;

  private static final int LAYOUT_ACTIVITYUSERINFO = 61;

  private static final int LAYOUT_ACTIVITYUSERINFOSETTING = 62;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 63;

  /**
   * Last of the 64 activity_ layouts; the adapter_ layouts continue from 65.
   */
  private static final int LAYOUT_ACTIVITYWORKLIST = 64;

  /**
   * Layouts named adapter_ take 65 to 79, fifteen ids in all.
   */
  private static final int LAYOUT_ADAPTERCLAZZCOMMENT = 65;

  private static final int LAYOUT_ADAPTERCLAZZITEM = 66;

  private static final int LAYOUT_ADAPTERCREATEMESSAGE = 67;

  private static final int LAYOUT_ADAPTERIMAGEGRIDVIEW = 68;

  /**
   * adapter_publish_history_item takes 69, ahead of its item1 and item2 variants at 70 and 71,
   * because the plain name sorts first. Each variant has its own constant, tag literal and binding
   * class; none are shared.
   */
  private static final int LAYOUT_ADAPTERPUBLISHHISTORYITEM = 69;

  private static final int LAYOUT_ADAPTERPUBLISHHISTORYITEM1 = 70;

  private static final int LAYOUT_ADAPTERPUBLISHHISTORYITEM2 = 71;

  private static final int LAYOUT_ADAPTERREPORTALLDETAIL = 72;

  private static final int LAYOUT_ADAPTERREPORTALLITEM = 73;

  private static final int LAYOUT_ADAPTERREPORTDETAIL = 74;

  private static final int LAYOUT_ADAPTERREPORTDETAILITEM = 75;

  private static final int LAYOUT_ADAPTERSHAREDETAILLAYOUT1 = 76;

  private static final int LAYOUT_ADAPTERSHAREDETAILLAYOUT2 = 77;

  private static final int LAYOUT_ADAPTERSHAREITEM = 78;

  private static final int LAYOUT_ADAPTERTASKDETAILLAYOUT1 = 79;

  /**
   * The two check_point_ view layouts sit at 80 and 81, between the adapter and fragment groups,
   * only because of name order.
   */
  private static final int LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW = 80;

  private static final int LAYOUT_CHECKPOINTSONGLISTITEM = 81;

  /**
   * Sixteen fragment_ layouts occupy 82 to 97.
   */
  private static final int LAYOUT_FRAGMENTCHECKPOINT = 82;

  private static final int LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST = 83;

  private static final int LAYOUT_FRAGMENTCHECKPOINTSONGLIST = 84;

  private static final int LAYOUT_FRAGMENTCHECKPOINTTEXTBOOKLIST = 85;

  private static final int LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST = 86;

  private static final int LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST = 87;

  private static final int LAYOUT_FRAGMENTCLAZZ = 88;

  private static final int LAYOUT_FRAGMENTHOME = 89;

  private static final int LAYOUT_FRAGMENTHOMEWORKMESSAGES = 90;

  private static final int LAYOUT_FRAGMENTME = 91;

  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED = 92;

  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED = 93;

  private static final int LAYOUT_FRAGMENTPRACTISE = 94;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 95;

  private static final int LAYOUT_FRAGMENTSCHOOLMESSAGES = 96;

  private static final int LAYOUT_FRAGMENTWORKLIST = 97;

  /**
   * home_btn, at 98, is the only layout of its prefix and sorts between the fragment and homework
   * groups.
   */
  private static final int LAYOUT_HOMEBTN = 98;

  /**
   * The six homework_ view layouts take 99 to 104.
   */
  private static final int LAYOUT_HOMEWORKPICTURECHOOSEVIEW = 99;

  private static final int LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW = 100;

  private static final int LAYOUT_HOMEWORKSCENEFOLLOWVIEW = 101;

  private static final int LAYOUT_HOMEWORKSENTENCECHOOSEVIEW = 102;

  private static final int LAYOUT_HOMEWORKSENTENCEREADVIEW = 103;

  private static final int LAYOUT_HOMEWORKWORDREADVIEW = 104;

  /**
   * The highest id, 105, equals the number of layouts. The same count is passed as initial
   * capacity to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. That capacity is only
   * a sizing hint, so a different count still works but may cost a resize.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 105;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 105 keys takes about
   * seven comparisons without boxing either int. The argument is an initial capacity, and the
   * array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // If two puts used the same R.layout key, the later value would replace the earlier one, so
    // each layout resource must appear once. Example: R.layout.activity_check_point_follow maps to
    // 1, and getDataBinder then enters the LAYOUT_ACTIVITYCHECKPOINTFOLLOW case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow, LAYOUT_ACTIVITYCHECKPOINTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_basic, LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_follow_finish, LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_question_play, LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_text_book_detail, LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_textbooks, LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_song, LAYOUT_ACTIVITYCHECKPOINTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_chapter_list, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_download, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_finish, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_play, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_text_books, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_detail, LAYOUT_ACTIVITYCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_do_task, LAYOUT_ACTIVITYCLAZZDOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_qr, LAYOUT_ACTIVITYCLAZZQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_reply, LAYOUT_ACTIVITYCLAZZREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_share_detail, LAYOUT_ACTIVITYCLAZZSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_task_detail, LAYOUT_ACTIVITYCLAZZTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazzes, LAYOUT_ACTIVITYCLAZZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_check_point, LAYOUT_ACTIVITYCREATECHECKPOINT);
    // The two create_data layouts are separate resources with separate ids, so they map to 23 and
    // 24 without clashing, even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_data, LAYOUT_ACTIVITYCREATEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_data1, LAYOUT_ACTIVITYCREATEDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_history_list, LAYOUT_ACTIVITYCREATEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_message, LAYOUT_ACTIVITYCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_question, LAYOUT_ACTIVITYCREATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_share, LAYOUT_ACTIVITYCREATESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_task, LAYOUT_ACTIVITYCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_and_follow_report, LAYOUT_ACTIVITYHOMEWORKANDFOLLOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_detail, LAYOUT_ACTIVITYHOMEWORKDETAIL);
    // Example: getDataBinder(component, view, R.layout.activity_login) reads 32 from this entry
    // and reaches the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset_success, LAYOUT_ACTIVITYPASSWORDRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange, LAYOUT_ACTIVITYPOINTSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange_detail, LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange_log, LAYOUT_ACTIVITYPOINTSEXCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_score_board, LAYOUT_ACTIVITYPOINTSSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practise_exercise, LAYOUT_ACTIVITYPRACTISEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_homework, LAYOUT_ACTIVITYPREVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_level_result, LAYOUT_ACTIVITYPREVIEWLEVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_loading, LAYOUT_ACTIVITYPREVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_confirmation, LAYOUT_ACTIVITYPRIVACYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_history, LAYOUT_ACTIVITYPUBLISHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_yy, LAYOUT_ACTIVITYRECORDYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password_set, LAYOUT_ACTIVITYREGISTERPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_all_detail, LAYOUT_ACTIVITYREPORTALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_message_detail, LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_setting, LAYOUT_ACTIVITYUSERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_list, LAYOUT_ACTIVITYWORKLIST);
    // The adapter_ entries that start here cover local ids 65 to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clazz_comment, LAYOUT_ADAPTERCLAZZCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clazz_item, LAYOUT_ADAPTERCLAZZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_create_message, LAYOUT_ADAPTERCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_grid_view, LAYOUT_ADAPTERIMAGEGRIDVIEW);
    // The three publish_history item layouts are registered one after another as 69, 70 and 71,
    // matching their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_history_item, LAYOUT_ADAPTERPUBLISHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_history_item1, LAYOUT_ADAPTERPUBLISHHISTORYITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_history_item2, LAYOUT_ADAPTERPUBLISHHISTORYITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_all_detail, LAYOUT_ADAPTERREPORTALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_all_item, LAYOUT_ADAPTERREPORTALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_detail, LAYOUT_ADAPTERREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_detail_item, LAYOUT_ADAPTERREPORTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_detail_layout1, LAYOUT_ADAPTERSHAREDETAILLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_detail_layout2, LAYOUT_ADAPTERSHAREDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_item, LAYOUT_ADAPTERSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_detail_layout1, LAYOUT_ADAPTERTASKDETAILLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_point_follow_question_view, LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_point_song_list_item, LAYOUT_CHECKPOINTSONGLISTITEM);
    // The fragment_ entries that start here cover local ids 82 to 97.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point, LAYOUT_FRAGMENTCHECKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_follow_textbook_list, LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_song_list, LAYOUT_FRAGMENTCHECKPOINTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_textbook_list, LAYOUT_FRAGMENTCHECKPOINTTEXTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_videodub_chapter_list, LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_videodub_textbook_list, LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz, LAYOUT_FRAGMENTCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homework_messages, LAYOUT_FRAGMENTHOMEWORKMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    // The not_received and received fragment layouts are separate keys, mapped to 92 and 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_exchange_not_received, LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_exchange_received, LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practise, LAYOUT_FRAGMENTPRACTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_messages, LAYOUT_FRAGMENTSCHOOLMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_btn, LAYOUT_HOMEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_picture_choose_view, LAYOUT_HOMEWORKPICTURECHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_picture_word_match_view, LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_scene_follow_view, LAYOUT_HOMEWORKSCENEFOLLOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_sentence_choose_view, LAYOUT_HOMEWORKSENTENCECHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_sentence_read_view, LAYOUT_HOMEWORKSENTENCEREADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_word_read_view, LAYOUT_HOMEWORKWORDREADVIEW);
    // Last entry. The table now holds 105 keys, one per local id, and no local id is used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is translated to a
   * local id; 0 means no case here handles it, and the method returns null without touching the
   * view. For a known layout, the root view must carry a non-null tag equal to the exact string
   * for that layout, or an exception is thrown. On a match, the binding class constructor receives
   * the same component and view. Each case either returns or throws, so cases never fall through
   * into one another.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only the 105 registered R.layout ids have local ids; SparseIntArray.get returns 0 for any
    // other id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test uses > 0 rather than != 0, which also rejects negative values, though none is
    // stored. The null return tells the caller this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. For an unknown
      // layout, a view without a tag, or even a null view, reaches the final return null instead
      // of failing here.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before the switch, the same way for every
      // layout. A tag that is present but wrong fails later, inside its case, with an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one block per local id from 1 to 105, and INTERNAL_LAYOUT_ID_LOOKUP only yields
      // those values. So once this switch is entered, it always ends in a return of a binding or a
      // throw.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_check_point_follow gives local id 1, so this block
        // runs. The tag "layout/activity_check_point_follow_0" builds
        // ActivityCheckPointFollowBindingImpl; any other tag value throws.
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOW: {
          // equals is called on the string literal, not on the tag, so the comparison is by text
          // and accepts a tag of any Object type. A tag that is not a String, or a String with
          // different text, is unequal and goes to the throw.
          if ("layout/activity_check_point_follow_0".equals(tag)) {
            return new ActivityCheckPointFollowBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which calls its toString.
          // The error therefore shows what the view actually carried, such as the tag of another
          // layout when the view was bound with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_check_point_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC: {
          if ("layout/activity_check_point_follow_basic_0".equals(tag)) {
            return new ActivityCheckPointFollowBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_follow_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH: {
          if ("layout/activity_check_point_follow_follow_finish_0".equals(tag)) {
            return new ActivityCheckPointFollowFollowFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_follow_follow_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY: {
          if ("layout/activity_check_point_follow_question_play_0".equals(tag)) {
            return new ActivityCheckPointFollowQuestionPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_follow_question_play is invalid. Received: " + tag);
        }
        // The tag literal copies the layout file name exactly, including the split text_book
        // spelling. The textbooks layout in the next case is matched against its own literal
        // instead.
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL: {
          if ("layout/activity_check_point_follow_text_book_detail_0".equals(tag)) {
            return new ActivityCheckPointFollowTextBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_follow_text_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS: {
          if ("layout/activity_check_point_follow_textbooks_0".equals(tag)) {
            return new ActivityCheckPointFollowTextbooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_follow_textbooks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTSONG: {
          if ("layout/activity_check_point_song_0".equals(tag)) {
            return new ActivityCheckPointSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST: {
          if ("layout/activity_check_point_videodub_chapter_list_0".equals(tag)) {
            return new ActivityCheckPointVideodubChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_chapter_list is invalid. Received: " + tag);
        }
        // The videodub_dub layout and its download, finish and play variants each have their own
        // case and tag. "layout/activity_check_point_videodub_dub_0" matches this case only, never
        // the longer variants.
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB: {
          if ("layout/activity_check_point_videodub_dub_0".equals(tag)) {
            return new ActivityCheckPointVideodubDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD: {
          if ("layout/activity_check_point_videodub_dub_download_0".equals(tag)) {
            return new ActivityCheckPointVideodubDubDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH: {
          if ("layout/activity_check_point_videodub_dub_finish_0".equals(tag)) {
            return new ActivityCheckPointVideodubDubFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY: {
          if ("layout/activity_check_point_videodub_dub_play_0".equals(tag)) {
            return new ActivityCheckPointVideodubDubPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_play is invalid. Received: " + tag);
        }
        // This videodub layout spells its name text_books, unlike the follow textbooks layout
        // handled earlier. Each case tests its own literal, so the two spellings never cross.
        case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS: {
          if ("layout/activity_check_point_videodub_text_books_0".equals(tag)) {
            return new ActivityCheckPointVideodubTextBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point_videodub_text_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZDETAIL: {
          if ("layout/activity_clazz_detail_0".equals(tag)) {
            return new ActivityClazzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZDOTASK: {
          if ("layout/activity_clazz_do_task_0".equals(tag)) {
            return new ActivityClazzDoTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_do_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZQR: {
          if ("layout/activity_clazz_qr_0".equals(tag)) {
            return new ActivityClazzQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZREPLY: {
          if ("layout/activity_clazz_reply_0".equals(tag)) {
            return new ActivityClazzReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZSHAREDETAIL: {
          if ("layout/activity_clazz_share_detail_0".equals(tag)) {
            return new ActivityClazzShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_share_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAZZTASKDETAIL: {
          if ("layout/activity_clazz_task_detail_0".equals(tag)) {
            return new ActivityClazzTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazz_task_detail is invalid. Received: " + tag);
        }
        // activity_clazzes differs from the activity_clazz_ layouts before it only by its ending.
        // Whole-string equals keeps it from matching any of their tags.
        case  LAYOUT_ACTIVITYCLAZZES: {
          if ("layout/activity_clazzes_0".equals(tag)) {
            return new ActivityClazzesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clazzes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHECKPOINT: {
          if ("layout/activity_create_check_point_0".equals(tag)) {
            return new ActivityCreateCheckPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_check_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDATA: {
          if ("layout/activity_create_data_0".equals(tag)) {
            return new ActivityCreateDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_data is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_create_data1 maps to 24, and only the tag
        // "layout/activity_create_data1_0" passes. The tag of activity_create_data is rejected
        // here despite the shared prefix, because equals compares the whole string.
        case  LAYOUT_ACTIVITYCREATEDATA1: {
          if ("layout/activity_create_data1_0".equals(tag)) {
            return new ActivityCreateData1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_data1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEHISTORYLIST: {
          if ("layout/activity_create_history_list_0".equals(tag)) {
            return new ActivityCreateHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMESSAGE: {
          if ("layout/activity_create_message_0".equals(tag)) {
            return new ActivityCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQUESTION: {
          if ("layout/activity_create_question_0".equals(tag)) {
            return new ActivityCreateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESHARE: {
          if ("layout/activity_create_share_0".equals(tag)) {
            return new ActivityCreateShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETASK: {
          if ("layout/activity_create_task_0".equals(tag)) {
            return new ActivityCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKANDFOLLOWREPORT: {
          if ("layout/activity_homework_and_follow_report_0".equals(tag)) {
            return new ActivityHomeworkAndFollowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_and_follow_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKDETAIL: {
          if ("layout/activity_homework_detail_0".equals(tag)) {
            return new ActivityHomeworkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_detail is invalid. Received: " + tag);
        }
        // Example: a view inflated from activity_login gives local id 32. With the matching tag it
        // yields an ActivityLoginBindingImpl, which receives the component argument unchanged,
        // null or not.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 33. The root view of activity_main must carry "layout/activity_main_0"; a null
        // tag would already have failed before the switch.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_password_reset_0".equals(tag)) {
            return new ActivityPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESETSUCCESS: {
          if ("layout/activity_password_reset_success_0".equals(tag)) {
            return new ActivityPasswordResetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSET: {
          if ("layout/activity_password_set_0".equals(tag)) {
            return new ActivityPasswordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSEXCHANGE: {
          if ("layout/activity_points_exchange_0".equals(tag)) {
            return new ActivityPointsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL: {
          if ("layout/activity_points_exchange_detail_0".equals(tag)) {
            return new ActivityPointsExchangeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_exchange_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSEXCHANGELOG: {
          if ("layout/activity_points_exchange_log_0".equals(tag)) {
            return new ActivityPointsExchangeLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_exchange_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSSCOREBOARD: {
          if ("layout/activity_points_score_board_0".equals(tag)) {
            return new ActivityPointsScoreBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_score_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTISEEXERCISE: {
          if ("layout/activity_practise_exercise_0".equals(tag)) {
            return new ActivityPractiseExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practise_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWHOMEWORK: {
          if ("layout/activity_preview_homework_0".equals(tag)) {
            return new ActivityPreviewHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWLEVELRESULT: {
          if ("layout/activity_preview_level_result_0".equals(tag)) {
            return new ActivityPreviewLevelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_level_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWLOADING: {
          if ("layout/activity_preview_loading_0".equals(tag)) {
            return new ActivityPreviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_loading is invalid. Received: " + tag);
        }
        // Local id 47. Like every case, it constructs a new binding object per call and caches
        // nothing in this mapper.
        case  LAYOUT_ACTIVITYPRIVACYCONFIRMATION: {
          if ("layout/activity_privacy_confirmation_0".equals(tag)) {
            return new ActivityPrivacyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHHISTORY: {
          if ("layout/activity_publish_history_0".equals(tag)) {
            return new ActivityPublishHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDYY: {
          if ("layout/activity_record_yy_0".equals(tag)) {
            return new ActivityRecordYyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_yy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPASSWORDSET: {
          if ("layout/activity_register_password_set_0".equals(tag)) {
            return new ActivityRegisterPasswordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTALLDETAIL: {
          if ("layout/activity_report_all_detail_0".equals(tag)) {
            return new ActivityReportAllDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_all_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_report_list_0".equals(tag)) {
            return new ActivityReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL: {
          if ("layout/activity_school_message_detail_0".equals(tag)) {
            return new ActivitySchoolMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMAGE: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new ActivityShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOSETTING: {
          if ("layout/activity_user_info_setting_0".equals(tag)) {
            return new ActivityUserInfoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLIST: {
          if ("layout/activity_work_list_0".equals(tag)) {
            return new ActivityWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_list is invalid. Received: " + tag);
        }
        // First adapter_ case, local id 65. The adapter layouts go through the same tag check as
        // the activity layouts above.
        case  LAYOUT_ADAPTERCLAZZCOMMENT: {
          if ("layout/adapter_clazz_comment_0".equals(tag)) {
            return new AdapterClazzCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_clazz_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLAZZITEM: {
          if ("layout/adapter_clazz_item_0".equals(tag)) {
            return new AdapterClazzItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_clazz_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREATEMESSAGE: {
          if ("layout/adapter_create_message_0".equals(tag)) {
            return new AdapterCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEGRIDVIEW: {
          if ("layout/adapter_image_grid_view_0".equals(tag)) {
            return new AdapterImageGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPUBLISHHISTORYITEM: {
          if ("layout/adapter_publish_history_item_0".equals(tag)) {
            return new AdapterPublishHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_publish_history_item is invalid. Received: " + tag);
        }
        // Example: a view from adapter_publish_history_item1 carrying the tag of
        // adapter_publish_history_item, without the 1, is rejected here with an
        // IllegalArgumentException. Each variant is matched only against its own full tag.
        case  LAYOUT_ADAPTERPUBLISHHISTORYITEM1: {
          if ("layout/adapter_publish_history_item1_0".equals(tag)) {
            return new AdapterPublishHistoryItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_publish_history_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPUBLISHHISTORYITEM2: {
          if ("layout/adapter_publish_history_item2_0".equals(tag)) {
            return new AdapterPublishHistoryItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_publish_history_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTALLDETAIL: {
          if ("layout/adapter_report_all_detail_0".equals(tag)) {
            return new AdapterReportAllDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_all_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTALLITEM: {
          if ("layout/adapter_report_all_item_0".equals(tag)) {
            return new AdapterReportAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTDETAIL: {
          if ("layout/adapter_report_detail_0".equals(tag)) {
            return new AdapterReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTDETAILITEM: {
          if ("layout/adapter_report_detail_item_0".equals(tag)) {
            return new AdapterReportDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHAREDETAILLAYOUT1: {
          if ("layout/adapter_share_detail_layout1_0".equals(tag)) {
            return new AdapterShareDetailLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_detail_layout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHAREDETAILLAYOUT2: {
          if ("layout/adapter_share_detail_layout2_0".equals(tag)) {
            return new AdapterShareDetailLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_detail_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHAREITEM: {
          if ("layout/adapter_share_item_0".equals(tag)) {
            return new AdapterShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTASKDETAILLAYOUT1: {
          if ("layout/adapter_task_detail_layout1_0".equals(tag)) {
            return new AdapterTaskDetailLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task_detail_layout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW: {
          if ("layout/check_point_follow_question_view_0".equals(tag)) {
            return new CheckPointFollowQuestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_point_follow_question_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPOINTSONGLISTITEM: {
          if ("layout/check_point_song_list_item_0".equals(tag)) {
            return new CheckPointSongListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_point_song_list_item is invalid. Received: " + tag);
        }
        // First fragment_ case, local id 82. fragment_check_point and the longer
        // fragment_check_point_ names that follow have separate literals.
        case  LAYOUT_FRAGMENTCHECKPOINT: {
          if ("layout/fragment_check_point_0".equals(tag)) {
            return new FragmentCheckPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST: {
          if ("layout/fragment_check_point_follow_textbook_list_0".equals(tag)) {
            return new FragmentCheckPointFollowTextbookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point_follow_textbook_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPOINTSONGLIST: {
          if ("layout/fragment_check_point_song_list_0".equals(tag)) {
            return new FragmentCheckPointSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPOINTTEXTBOOKLIST: {
          if ("layout/fragment_check_point_textbook_list_0".equals(tag)) {
            return new FragmentCheckPointTextbookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point_textbook_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST: {
          if ("layout/fragment_check_point_videodub_chapter_list_0".equals(tag)) {
            return new FragmentCheckPointVideodubChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point_videodub_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST: {
          if ("layout/fragment_check_point_videodub_textbook_list_0".equals(tag)) {
            return new FragmentCheckPointVideodubTextbookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_point_videodub_textbook_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAZZ: {
          if ("layout/fragment_clazz_0".equals(tag)) {
            return new FragmentClazzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clazz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORKMESSAGES: {
          if ("layout/fragment_homework_messages_0".equals(tag)) {
            return new FragmentHomeworkMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_messages is invalid. Received: " + tag);
        }
        // Example: getLayoutId("layout/fragment_me_0") returns R.layout.fragment_me, which
        // INTERNAL_LAYOUT_ID_LOOKUP turns into 91, and this case accepts that same tag. The tables
        // must agree for such a round trip to end in FragmentMeBindingImpl.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        // fragment_points_exchange_not_received and fragment_points_exchange_received differ only
        // by the not_ part. They have separate ids, 92 and 93, and separate tags, so a view from
        // one never passes the other's equals check.
        case  LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED: {
          if ("layout/fragment_points_exchange_not_received_0".equals(tag)) {
            return new FragmentPointsExchangeNotReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_exchange_not_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED: {
          if ("layout/fragment_points_exchange_received_0".equals(tag)) {
            return new FragmentPointsExchangeReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_exchange_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTISE: {
          if ("layout/fragment_practise_0".equals(tag)) {
            return new FragmentPractiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTLIST: {
          if ("layout/fragment_report_list_0".equals(tag)) {
            return new FragmentReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLMESSAGES: {
          if ("layout/fragment_school_messages_0".equals(tag)) {
            return new FragmentSchoolMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLIST: {
          if ("layout/fragment_work_list_0".equals(tag)) {
            return new FragmentWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
        }
        // Local id 98. The tag is the layout name wrapped in the same prefix and suffix as every
        // other case.
        case  LAYOUT_HOMEBTN: {
          if ("layout/home_btn_0".equals(tag)) {
            return new HomeBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_btn is invalid. Received: " + tag);
        }
        // First homework_ case, local id 99; the six homework_ view layouts end at 104.
        case  LAYOUT_HOMEWORKPICTURECHOOSEVIEW: {
          if ("layout/homework_picture_choose_view_0".equals(tag)) {
            return new HomeworkPictureChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_picture_choose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW: {
          if ("layout/homework_picture_word_match_view_0".equals(tag)) {
            return new HomeworkPictureWordMatchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_picture_word_match_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWORKSCENEFOLLOWVIEW: {
          if ("layout/homework_scene_follow_view_0".equals(tag)) {
            return new HomeworkSceneFollowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_scene_follow_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWORKSENTENCECHOOSEVIEW: {
          if ("layout/homework_sentence_choose_view_0".equals(tag)) {
            return new HomeworkSentenceChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_sentence_choose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWORKSENTENCEREADVIEW: {
          if ("layout/homework_sentence_read_view_0".equals(tag)) {
            return new HomeworkSentenceReadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_sentence_read_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWORKWORDREADVIEW: {
          if ("layout/homework_word_read_view_0".equals(tag)) {
            return new HomeworkWordReadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_word_read_view is invalid. Received: " + tag);
        }
        // Last case, local id 105. The switch has no default; since every stored local id has a
        // case, return null below is reached only for layouts missing from
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts. The view is left untouched and no binding is created.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * at once. For a known layout, only views[0] is inspected, and it must have a non-null tag. The
   * switch below has no cases, so after the tag check the method returns null for every layout,
   * and no binding is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index past the end. A null array and an empty
    // one give the same null result.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation through the same table as the single-view method, so the same 0 result
    // means the same thing here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the other elements are never examined. For a known
      // layout, views[0] must not be null, or this call throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as in the single-view method, so a missing tag is reported alike on both
        // paths.
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, every local id skips this switch.
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that passes the checks above.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id through InnerLayoutIdLookup. Null
   * tags and unknown tags both give 0, so the return value cannot tell them apart. Example:
   * "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main_1" is not
   * a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag neither looks up the map nor
    // forces that nested class to initialize. A HashMap would accept null in get and return null
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 105-entry map is therefore built on first use, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed to int only after the null check, so a missing key yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id: 6 gives "model" and 7 gives "viewModel". Any id
   * without an entry, such as 8 or -1, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup and its eight entries;
    // later calls only read them.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call returns a new list holding two further mappers, one from the androidx baseAdapters
   * package and one from com.chad.library. These cover layouts and ids that this class does not
   * list. The list is a fresh ArrayList, so a caller that changes it affects nothing stored here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // New mapper instances are created on each call; none are kept or reused by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified because its simple name is also DataBinderMapperImpl, shared with this class
    // and the line above, so an import would clash.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable property ids and their names for convertBrIdToString. As a static nested
   * class, it is initialized only when its field is first read.
   */
  private static class InnerBrLookup {
    /**
     * Eight keys, 0 to 7, fill the initial capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all". The remaining seven names follow in alphabetical order with ids 1 to 7,
      // and each id is put once, so no entry overwrites another.
      sKeys.put(0, "_all");
      sKeys.put(1, "basicFinish");
      sKeys.put(2, "clazz");
      sKeys.put(3, "completeFinish");
      sKeys.put(4, "data");
      sKeys.put(5, "isLike");
      sKeys.put(6, "model");
      // Highest id is 7, so convertBrIdToString returns null for 8 and above.
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id, the inverse of the tag literals tested in
   * getDataBinder. Each key here must equal the literal in the case for the same layout, or the
   * round trip through getLayoutId and getDataBinder breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 105 is an initial capacity. HashMap rounds it up to a 128-slot table, which, with the
     * default 0.75 load factor, resizes once the size passes 96. Filling all 105 entries therefore
     * causes one resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key has the same form as the tag literals in getDataBinder: the layout path and file
      // name followed by the suffix. A put with a repeated key would overwrite the earlier value.
      sKeys.put("layout/activity_check_point_follow_0", R.layout.activity_check_point_follow);
      sKeys.put("layout/activity_check_point_follow_basic_0", R.layout.activity_check_point_follow_basic);
      sKeys.put("layout/activity_check_point_follow_follow_finish_0", R.layout.activity_check_point_follow_follow_finish);
      sKeys.put("layout/activity_check_point_follow_question_play_0", R.layout.activity_check_point_follow_question_play);
      sKeys.put("layout/activity_check_point_follow_text_book_detail_0", R.layout.activity_check_point_follow_text_book_detail);
      sKeys.put("layout/activity_check_point_follow_textbooks_0", R.layout.activity_check_point_follow_textbooks);
      sKeys.put("layout/activity_check_point_song_0", R.layout.activity_check_point_song);
      sKeys.put("layout/activity_check_point_videodub_chapter_list_0", R.layout.activity_check_point_videodub_chapter_list);
      sKeys.put("layout/activity_check_point_videodub_dub_0", R.layout.activity_check_point_videodub_dub);
      sKeys.put("layout/activity_check_point_videodub_dub_download_0", R.layout.activity_check_point_videodub_dub_download);
      sKeys.put("layout/activity_check_point_videodub_dub_finish_0", R.layout.activity_check_point_videodub_dub_finish);
      sKeys.put("layout/activity_check_point_videodub_dub_play_0", R.layout.activity_check_point_videodub_dub_play);
      sKeys.put("layout/activity_check_point_videodub_text_books_0", R.layout.activity_check_point_videodub_text_books);
      sKeys.put("layout/activity_clazz_detail_0", R.layout.activity_clazz_detail);
      sKeys.put("layout/activity_clazz_do_task_0", R.layout.activity_clazz_do_task);
      sKeys.put("layout/activity_clazz_qr_0", R.layout.activity_clazz_qr);
      sKeys.put("layout/activity_clazz_reply_0", R.layout.activity_clazz_reply);
      sKeys.put("layout/activity_clazz_share_detail_0", R.layout.activity_clazz_share_detail);
      sKeys.put("layout/activity_clazz_task_detail_0", R.layout.activity_clazz_task_detail);
      sKeys.put("layout/activity_clazzes_0", R.layout.activity_clazzes);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_create_check_point_0", R.layout.activity_create_check_point);
      sKeys.put("layout/activity_create_data_0", R.layout.activity_create_data);
      sKeys.put("layout/activity_create_data1_0", R.layout.activity_create_data1);
      sKeys.put("layout/activity_create_history_list_0", R.layout.activity_create_history_list);
      sKeys.put("layout/activity_create_message_0", R.layout.activity_create_message);
      sKeys.put("layout/activity_create_question_0", R.layout.activity_create_question);
      sKeys.put("layout/activity_create_share_0", R.layout.activity_create_share);
      sKeys.put("layout/activity_create_task_0", R.layout.activity_create_task);
      sKeys.put("layout/activity_homework_and_follow_report_0", R.layout.activity_homework_and_follow_report);
      sKeys.put("layout/activity_homework_detail_0", R.layout.activity_homework_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
      sKeys.put("layout/activity_password_reset_success_0", R.layout.activity_password_reset_success);
      sKeys.put("layout/activity_password_set_0", R.layout.activity_password_set);
      sKeys.put("layout/activity_points_exchange_0", R.layout.activity_points_exchange);
      sKeys.put("layout/activity_points_exchange_detail_0", R.layout.activity_points_exchange_detail);
      sKeys.put("layout/activity_points_exchange_log_0", R.layout.activity_points_exchange_log);
      sKeys.put("layout/activity_points_score_board_0", R.layout.activity_points_score_board);
      sKeys.put("layout/activity_practise_exercise_0", R.layout.activity_practise_exercise);
      sKeys.put("layout/activity_preview_homework_0", R.layout.activity_preview_homework);
      sKeys.put("layout/activity_preview_level_result_0", R.layout.activity_preview_level_result);
      sKeys.put("layout/activity_preview_loading_0", R.layout.activity_preview_loading);
      sKeys.put("layout/activity_privacy_confirmation_0", R.layout.activity_privacy_confirmation);
      sKeys.put("layout/activity_publish_history_0", R.layout.activity_publish_history);
      sKeys.put("layout/activity_record_yy_0", R.layout.activity_record_yy);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_password_set_0", R.layout.activity_register_password_set);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_all_detail_0", R.layout.activity_report_all_detail);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_school_message_detail_0", R.layout.activity_school_message_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_show_image_0", R.layout.activity_show_image);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_setting_0", R.layout.activity_user_info_setting);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_work_list_0", R.layout.activity_work_list);
      sKeys.put("layout/adapter_clazz_comment_0", R.layout.adapter_clazz_comment);
      sKeys.put("layout/adapter_clazz_item_0", R.layout.adapter_clazz_item);
      sKeys.put("layout/adapter_create_message_0", R.layout.adapter_create_message);
      sKeys.put("layout/adapter_image_grid_view_0", R.layout.adapter_image_grid_view);
      sKeys.put("layout/adapter_publish_history_item_0", R.layout.adapter_publish_history_item);
      sKeys.put("layout/adapter_publish_history_item1_0", R.layout.adapter_publish_history_item1);
      sKeys.put("layout/adapter_publish_history_item2_0", R.layout.adapter_publish_history_item2);
      sKeys.put("layout/adapter_report_all_detail_0", R.layout.adapter_report_all_detail);
      sKeys.put("layout/adapter_report_all_item_0", R.layout.adapter_report_all_item);
      sKeys.put("layout/adapter_report_detail_0", R.layout.adapter_report_detail);
      sKeys.put("layout/adapter_report_detail_item_0", R.layout.adapter_report_detail_item);
      sKeys.put("layout/adapter_share_detail_layout1_0", R.layout.adapter_share_detail_layout1);
      sKeys.put("layout/adapter_share_detail_layout2_0", R.layout.adapter_share_detail_layout2);
      sKeys.put("layout/adapter_share_item_0", R.layout.adapter_share_item);
      sKeys.put("layout/adapter_task_detail_layout1_0", R.layout.adapter_task_detail_layout1);
      sKeys.put("layout/check_point_follow_question_view_0", R.layout.check_point_follow_question_view);
      sKeys.put("layout/check_point_song_list_item_0", R.layout.check_point_song_list_item);
      sKeys.put("layout/fragment_check_point_0", R.layout.fragment_check_point);
      sKeys.put("layout/fragment_check_point_follow_textbook_list_0", R.layout.fragment_check_point_follow_textbook_list);
      sKeys.put("layout/fragment_check_point_song_list_0", R.layout.fragment_check_point_song_list);
      sKeys.put("layout/fragment_check_point_textbook_list_0", R.layout.fragment_check_point_textbook_list);
      sKeys.put("layout/fragment_check_point_videodub_chapter_list_0", R.layout.fragment_check_point_videodub_chapter_list);
      sKeys.put("layout/fragment_check_point_videodub_textbook_list_0", R.layout.fragment_check_point_videodub_textbook_list);
      sKeys.put("layout/fragment_clazz_0", R.layout.fragment_clazz);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_homework_messages_0", R.layout.fragment_homework_messages);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_points_exchange_not_received_0", R.layout.fragment_points_exchange_not_received);
      sKeys.put("layout/fragment_points_exchange_received_0", R.layout.fragment_points_exchange_received);
      sKeys.put("layout/fragment_practise_0", R.layout.fragment_practise);
      sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
      sKeys.put("layout/fragment_school_messages_0", R.layout.fragment_school_messages);
      sKeys.put("layout/fragment_work_list_0", R.layout.fragment_work_list);
      sKeys.put("layout/home_btn_0", R.layout.home_btn);
      sKeys.put("layout/homework_picture_choose_view_0", R.layout.homework_picture_choose_view);
      sKeys.put("layout/homework_picture_word_match_view_0", R.layout.homework_picture_word_match_view);
      sKeys.put("layout/homework_scene_follow_view_0", R.layout.homework_scene_follow_view);
      sKeys.put("layout/homework_sentence_choose_view_0", R.layout.homework_sentence_choose_view);
      sKeys.put("layout/homework_sentence_read_view_0", R.layout.homework_sentence_read_view);
      sKeys.put("layout/homework_word_read_view_0", R.layout.homework_word_read_view);
      // After this entry, the map holds 105 keys, matching the 105 cases in getDataBinder and the
      // 105 entries in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
    }
  }
}
