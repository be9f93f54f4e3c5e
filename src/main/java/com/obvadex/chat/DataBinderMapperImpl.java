/*
 * Maps layout tags and layout ids to the data binding classes of this module's layouts, for the
 * androidx DataBinderMapper. A caller's layoutId is turned into a local number from 1 to 58
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks a switch by that number and checks
 * the root view's tag against one exact string before it builds the matching BindingImpl.
 * getLayoutId runs the other way, from tag text to layout id through LayoutIdMap, and
 * convertBrIdToString reads names from BrIdNames. All three tables are static and are filled once
 * when their class is initialised, so every method here only reads them.
 */
package com.obvadex.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.chat.databinding.ActivityAboutBindingImpl;
import com.obvadex.chat.databinding.ActivityChatBindingImpl;
import com.obvadex.chat.databinding.ActivityChatSubscribeBindingImpl;
import com.obvadex.chat.databinding.ActivityCreationInfoBindingImpl;
import com.obvadex.chat.databinding.ActivityCreationPaintingBindingImpl;
import com.obvadex.chat.databinding.ActivityCreatorDetailBindingImpl;
import com.obvadex.chat.databinding.ActivityDetailResultBindingImpl;
import com.obvadex.chat.databinding.ActivityGuideBindingImpl;
import com.obvadex.chat.databinding.ActivityHistoryBindingImpl;
import com.obvadex.chat.databinding.ActivityHistoryDrawBindingImpl;
import com.obvadex.chat.databinding.ActivityHistoryInfoBindingImpl;
import com.obvadex.chat.databinding.ActivityImageBindingImpl;
import com.obvadex.chat.databinding.ActivityMainBindingImpl;
import com.obvadex.chat.databinding.ActivityPaintingImagePreviewBindingImpl;
import com.obvadex.chat.databinding.ActivitySearchBindingImpl;
import com.obvadex.chat.databinding.ActivitySettingBindingImpl;
import com.obvadex.chat.databinding.ActivitySplashBindingImpl;
import com.obvadex.chat.databinding.ActivityUserInfoBindingImpl;
import com.obvadex.chat.databinding.ActivityWebViewBindingImpl;
import com.obvadex.chat.databinding.ActivityWxBindBindingImpl;
import com.obvadex.chat.databinding.AssistantItemLayoutBindingImpl;
import com.obvadex.chat.databinding.ChatCommentItemLayoutBindingImpl;
import com.obvadex.chat.databinding.ChatItemChatContentLeftBindingImpl;
import com.obvadex.chat.databinding.ChatItemChatContentRightBindingImpl;
import com.obvadex.chat.databinding.ChatItemHomeAdapterHeaderBindingImpl;
import com.obvadex.chat.databinding.ChatPayItemLayoutBindingImpl;
import com.obvadex.chat.databinding.ChatSubscribeItemLayoutBindingImpl;
import com.obvadex.chat.databinding.CreationImageItemLayoutBindingImpl;
import com.obvadex.chat.databinding.CreatorDetailItemContentBindingImpl;
import com.obvadex.chat.databinding.CreatorDetailItemCustomEditBindingImpl;
import com.obvadex.chat.databinding.CreatorDetailItemEditBindingImpl;
import com.obvadex.chat.databinding.CreatorDetailItemNumberEditBindingImpl;
import com.obvadex.chat.databinding.CreatorDetailItemTitleBindingImpl;
import com.obvadex.chat.databinding.DialogClearChatLayoutBindingImpl;
import com.obvadex.chat.databinding.DialogCreateInfoBindingImpl;
import com.obvadex.chat.databinding.DialogDelUserBindingImpl;
import com.obvadex.chat.databinding.DialogNonMemberLayoutBindingImpl;
import com.obvadex.chat.databinding.DialogSubBackLayoutBindingImpl;
import com.obvadex.chat.databinding.DialogSuccessPayLayoutBindingImpl;
import com.obvadex.chat.databinding.DialogUserAgreementBindingImpl;
import com.obvadex.chat.databinding.DialogVersionUpdateBindingImpl;
import com.obvadex.chat.databinding.DialogVoiceActorBindingImpl;
import com.obvadex.chat.databinding.FragmentAssistantBindingImpl;
import com.obvadex.chat.databinding.FragmentCreatorBindingImpl;
import com.obvadex.chat.databinding.FragmentHomeBindingImpl;
import com.obvadex.chat.databinding.FragmentNewsCreator2BindingImpl;
import com.obvadex.chat.databinding.FragmentNewsCreatorBindingImpl;
import com.obvadex.chat.databinding.HistoryItemDrawLayoutBindingImpl;
import com.obvadex.chat.databinding.HistoryItemNovelLayoutBindingImpl;
import com.obvadex.chat.databinding.ImageHistoryItemLayoutBindingImpl;
import com.obvadex.chat.databinding.ImageItemLayoutBindingImpl;
import com.obvadex.chat.databinding.ImagePaintingSizeLayoutBindingImpl;
import com.obvadex.chat.databinding.IncludeSendMsgEditBindingImpl;
import com.obvadex.chat.databinding.ItemDelChatRecordBindingImpl;
import com.obvadex.chat.databinding.LoadingDialogLayoutBindingImpl;
import com.obvadex.chat.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.chat.databinding.SearchItemLayoutBindingImpl;
import com.obvadex.chat.databinding.TextHintLayoutBindingImpl;

import app.core.shared.common.support.helpers.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. The three lookup tables and the
 * 58 switch cases have to agree with one another. A layout added to one table but not the others
 * makes getDataBinder return null or throw, or makes getLayoutId return 0. collectDependencies
 * names the four other mappers that this one sits beside.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1, not 0, because getDataBinder treats 0 as "not found".
     * SparseIntArray.get gives 0 for a key it lacks, so a constant of 0 could never be told apart
     * from a miss. The numbers run 1 to 58 with no gaps, in alphabetical order of the layout
     * names.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYCHAT = 2;

    private static final int LAYOUT_ACTIVITYCHATSUBSCRIBE = 3;

    private static final int LAYOUT_ACTIVITYCREATIONINFO = 4;

    private static final int LAYOUT_ACTIVITYCREATIONPAINTING = 5;

    private static final int LAYOUT_ACTIVITYCREATORDETAIL = 6;

    private static final int LAYOUT_ACTIVITYDETAILRESULT = 7;

    private static final int LAYOUT_ACTIVITYGUIDE = 8;

    private static final int LAYOUT_ACTIVITYHISTORY = 9;

    private static final int LAYOUT_ACTIVITYHISTORYDRAW = 10;

    private static final int LAYOUT_ACTIVITYHISTORYINFO = 11;

    private static final int LAYOUT_ACTIVITYIMAGE = 12;

    /**
     * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
     * label in getDataBinder. Renumbering one means both uses must change together, and the value
     * must stay unique within 1 to 58.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 13;

    private static final int LAYOUT_ACTIVITYPAINTINGIMAGEPREVIEW = 14;

    private static final int LAYOUT_ACTIVITYSEARCH = 15;

    private static final int LAYOUT_ACTIVITYSETTING = 16;

    private static final int LAYOUT_ACTIVITYSPLASH = 17;

    private static final int LAYOUT_ACTIVITYUSERINFO = 18;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

    private static final int LAYOUT_ACTIVITYWXBIND = 20;

    private static final int LAYOUT_ASSISTANTITEMLAYOUT = 21;

    private static final int LAYOUT_CHATCOMMENTITEMLAYOUT = 22;

    private static final int LAYOUT_CHATITEMCHATCONTENTLEFT = 23;

    private static final int LAYOUT_CHATITEMCHATCONTENTRIGHT = 24;

    private static final int LAYOUT_CHATITEMHOMEADAPTERHEADER = 25;

    private static final int LAYOUT_CHATPAYITEMLAYOUT = 26;

    private static final int LAYOUT_CHATSUBSCRIBEITEMLAYOUT = 27;

    private static final int LAYOUT_CREATIONIMAGEITEMLAYOUT = 28;

    private static final int LAYOUT_CREATORDETAILITEMCONTENT = 29;

    private static final int LAYOUT_CREATORDETAILITEMCUSTOMEDIT = 30;

    private static final int LAYOUT_CREATORDETAILITEMEDIT = 31;

    private static final int LAYOUT_CREATORDETAILITEMNUMBEREDIT = 32;

    private static final int LAYOUT_CREATORDETAILITEMTITLE = 33;

    private static final int LAYOUT_DIALOGCLEARCHATLAYOUT = 34;

    private static final int LAYOUT_DIALOGCREATEINFO = 35;

    private static final int LAYOUT_DIALOGDELUSER = 36;

    private static final int LAYOUT_DIALOGNONMEMBERLAYOUT = 37;

    private static final int LAYOUT_DIALOGSUBBACKLAYOUT = 38;

    private static final int LAYOUT_DIALOGSUCCESSPAYLAYOUT = 39;

    private static final int LAYOUT_DIALOGUSERAGREEMENT = 40;

    private static final int LAYOUT_DIALOGVERSIONUPDATE = 41;

    private static final int LAYOUT_DIALOGVOICEACTOR = 42;

    private static final int LAYOUT_FRAGMENTASSISTANT = 43;

    private static final int LAYOUT_FRAGMENTCREATOR = 44;

    private static final int LAYOUT_FRAGMENTHOME = 45;

    /**
     * This constant and the next one, 46 and 47, both fall in the first dispatch chunk, because
     * (46 - 1) / 50 and (47 - 1) / 50 both equal 0.
     */
    private static final int LAYOUT_FRAGMENTNEWSCREATOR = 46;

    private static final int LAYOUT_FRAGMENTNEWSCREATOR2 = 47;

    private static final int LAYOUT_HISTORYITEMDRAWLAYOUT = 48;

    private static final int LAYOUT_HISTORYITEMNOVELLAYOUT = 49;

    /**
     * This is the last number handled by the first switch. (50 - 1) / 50 = 0, so it lands in chunk
     * 0 together with 1 to 49.
     */
    private static final int LAYOUT_IMAGEHISTORYITEMLAYOUT = 50;

    /**
     * This is the first number of the second chunk: (51 - 1) / 50 = 1. If it moved into the range
     * 1 to 50, its case would also have to move into the chunk 0 switch, or getDataBinder would
     * fall through to return null.
     */
    private static final int LAYOUT_IMAGEITEMLAYOUT = 51;

    private static final int LAYOUT_IMAGEPAINTINGSIZELAYOUT = 52;

    private static final int LAYOUT_INCLUDESENDMSGEDIT = 53;

    private static final int LAYOUT_ITEMDELCHATRECORD = 54;

    private static final int LAYOUT_LOADINGDIALOGLAYOUT = 55;

    private static final int LAYOUT_MINEACTIVITYBACKDOOR = 56;

    private static final int LAYOUT_SEARCHITEMLAYOUT = 57;

    /**
     * This is the highest local number. (58 - 1) / 50 = 1, so numbers up to 100 would still be
     * handled by the chunk 1 switch. Number 101 would need a new chunk 2 branch.
     */
    private static final int LAYOUT_TEXTHINTLAYOUT = 58;

    /**
     * Turns a caller's layoutId into a local number from 1 to 58. It is sized for exactly the 58
     * entries put into it below. Any key that is absent reads back as 0 through
     * SparseIntArray.get, and getDataBinder depends on that.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Fills the lookup once, during class initialisation, before any method of this class can
        // read it. SparseIntArray.put replaces the old value when a key is put twice, so two
        // layouts that shared a key would leave only the later mapping in place.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_subscribe, LAYOUT_ACTIVITYCHATSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_info, LAYOUT_ACTIVITYCREATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_painting, LAYOUT_ACTIVITYCREATIONPAINTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creator_detail, LAYOUT_ACTIVITYCREATORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_result, LAYOUT_ACTIVITYDETAILRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_draw, LAYOUT_ACTIVITYHISTORYDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_info, LAYOUT_ACTIVITYHISTORYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_painting_image_preview, LAYOUT_ACTIVITYPAINTINGIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind, LAYOUT_ACTIVITYWXBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_item_layout, LAYOUT_ASSISTANTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_comment_item_layout, LAYOUT_CHATCOMMENTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_chat_content_left, LAYOUT_CHATITEMCHATCONTENTLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_chat_content_right, LAYOUT_CHATITEMCHATCONTENTRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_home_adapter_header, LAYOUT_CHATITEMHOMEADAPTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_pay_item_layout, LAYOUT_CHATPAYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_subscribe_item_layout, LAYOUT_CHATSUBSCRIBEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creation_image_item_layout, LAYOUT_CREATIONIMAGEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_detail_item_content, LAYOUT_CREATORDETAILITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_detail_item_custom_edit, LAYOUT_CREATORDETAILITEMCUSTOMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_detail_item_edit, LAYOUT_CREATORDETAILITEMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_detail_item_number_edit, LAYOUT_CREATORDETAILITEMNUMBEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creator_detail_item_title, LAYOUT_CREATORDETAILITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_chat_layout, LAYOUT_DIALOGCLEARCHATLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_info, LAYOUT_DIALOGCREATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_user, LAYOUT_DIALOGDELUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_non_member_layout, LAYOUT_DIALOGNONMEMBERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_back_layout, LAYOUT_DIALOGSUBBACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_pay_layout, LAYOUT_DIALOGSUCCESSPAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_actor, LAYOUT_DIALOGVOICEACTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator, LAYOUT_FRAGMENTCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_creator, LAYOUT_FRAGMENTNEWSCREATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_creator2, LAYOUT_FRAGMENTNEWSCREATOR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_draw_layout, LAYOUT_HISTORYITEMDRAWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_novel_layout, LAYOUT_HISTORYITEMNOVELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_history_item_layout, LAYOUT_IMAGEHISTORYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_layout, LAYOUT_IMAGEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_painting_size_layout, LAYOUT_IMAGEPAINTINGSIZELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_send_msg_edit, LAYOUT_INCLUDESENDMSGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_del_chat_record, LAYOUT_ITEMDELCHATRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog_layout, LAYOUT_LOADINGDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
        // This is the last of the 58 entries. Its number 58 must match both the case in the chunk
        // 1 switch and the count used to size the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_hint_layout, LAYOUT_TEXTHINTLAYOUT);
    }

    /**
     * Builds the binding for one inflated root view. The layoutId is first mapped to a local
     * number. That number picks a chunk, and the chunk's switch checks the view's tag against the
     * single string expected for that layout. The method returns a new BindingImpl when the tag
     * matches and throws IllegalArgumentException when it does not. It throws RuntimeException
     * when the tag is null, and returns null for any layoutId this module does not own. A null
     * view throws a NullPointerException at getTag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // A layoutId that is not in the table yields 0. For example, an id that belongs to another
        // module's layout gives 0 here, so the method skips all checks and returns null at the
        // end. That lets the caller try another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every value stored in the lookup is from 1 to 58, so this test is true only for layouts
        // this module owns.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here. Views from other
            // modules are never inspected by this mapper.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so the method stops
            // with an exception rather than returning null. A null return would look like "not my
            // layout" to the caller.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in chunks of 50
            int chunk = (localizedLayoutId - 1) / 50;
            // Worked example: local number 13 gives (13 - 1) / 50 = 0 and is handled here. Local
            // number 53 gives 52 / 50 = 1 and goes to the next branch. Integer division rounds
            // down, so numbers 1 to 50 map to chunk 0 and 51 to 100 map to chunk 1.
            if(chunk == 0) {
                // Every case in this switch either returns or throws, so no case falls through
                // into the next one.
                switch(localizedLayoutId) {
                    // The tag is compared by calling equals on the string literal. A tag that is
                    // some other object type, or a string with a different suffix such as
                    // "layout/activity_about_1", fails the match. Only the exact text
                    // "layout/activity_about_0" builds the binding.
                    case  LAYOUT_ACTIVITYABOUT: {
                        if("layout/activity_about_0".equals(tag)) {
                            return new ActivityAboutBindingImpl(bindingComponent, view);
                        }
                        // The message is made by passing the fixed prefix and the received tag to
                        // TextHelper.concatWithObject. This throw is reached only when the tag is
                        // not null but is the wrong value, because a null tag was rejected
                        // earlier.
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_about is invalid. Received: ", tag));
                    }
                    // Same check as the case above, with "layout/activity_chat_0" as the only
                    // accepted tag.
                    case  LAYOUT_ACTIVITYCHAT: {
                        if("layout/activity_chat_0".equals(tag)) {
                            return new ActivityChatBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_chat is invalid. Received: ", tag));
                    }
                    // This is a separate layout from activity_chat, with its own number, 3, and
                    // its own tag. A view tagged for activity_chat is rejected here, and the
                    // reverse is also true.
                    case  LAYOUT_ACTIVITYCHATSUBSCRIBE: {
                        if("layout/activity_chat_subscribe_0".equals(tag)) {
                            return new ActivityChatSubscribeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_chat_subscribe is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCREATIONINFO: {
                        if("layout/activity_creation_info_0".equals(tag)) {
                            return new ActivityCreationInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_creation_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCREATIONPAINTING: {
                        if("layout/activity_creation_painting_0".equals(tag)) {
                            return new ActivityCreationPaintingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_creation_painting is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCREATORDETAIL: {
                        if("layout/activity_creator_detail_0".equals(tag)) {
                            return new ActivityCreatorDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_creator_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYDETAILRESULT: {
                        if("layout/activity_detail_result_0".equals(tag)) {
                            return new ActivityDetailResultBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_detail_result is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYGUIDE: {
                        if("layout/activity_guide_0".equals(tag)) {
                            return new ActivityGuideBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_guide is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYHISTORY: {
                        if("layout/activity_history_0".equals(tag)) {
                            return new ActivityHistoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_history is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYHISTORYDRAW: {
                        if("layout/activity_history_draw_0".equals(tag)) {
                            return new ActivityHistoryDrawBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_history_draw is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYHISTORYINFO: {
                        if("layout/activity_history_info_0".equals(tag)) {
                            return new ActivityHistoryInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_history_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYIMAGE: {
                        if("layout/activity_image_0".equals(tag)) {
                            return new ActivityImageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_image is invalid. Received: ", tag));
                    }
                    // Local number 13. The same pattern applies: one exact tag is accepted and any
                    // other non-null tag throws.
                    case  LAYOUT_ACTIVITYMAIN: {
                        if("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPAINTINGIMAGEPREVIEW: {
                        if("layout/activity_painting_image_preview_0".equals(tag)) {
                            return new ActivityPaintingImagePreviewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_painting_image_preview is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSEARCH: {
                        if("layout/activity_search_0".equals(tag)) {
                            return new ActivitySearchBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_search is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSETTING: {
                        if("layout/activity_setting_0".equals(tag)) {
                            return new ActivitySettingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_setting is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSPLASH: {
                        if("layout/activity_splash_0".equals(tag)) {
                            return new ActivitySplashBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_splash is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYUSERINFO: {
                        if("layout/activity_user_info_0".equals(tag)) {
                            return new ActivityUserInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_user_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWEBVIEW: {
                        if("layout/activity_web_view_0".equals(tag)) {
                            return new ActivityWebViewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_web_view is invalid. Received: ", tag));
                    }
                    // Local number 20, the last of the activity layouts in the alphabetical
                    // numbering.
                    case  LAYOUT_ACTIVITYWXBIND: {
                        if("layout/activity_wx_bind_0".equals(tag)) {
                            return new ActivityWxBindBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_wx_bind is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ASSISTANTITEMLAYOUT: {
                        if("layout/assistant_item_layout_0".equals(tag)) {
                            return new AssistantItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for assistant_item_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CHATCOMMENTITEMLAYOUT: {
                        if("layout/chat_comment_item_layout_0".equals(tag)) {
                            return new ChatCommentItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_comment_item_layout is invalid. Received: ", tag));
                    }
                    // The left and right chat content layouts are two separate entries, 23 and 24.
                    // Each has its own binding class and tag, so a view built from one cannot be
                    // bound as the other.
                    case  LAYOUT_CHATITEMCHATCONTENTLEFT: {
                        if("layout/chat_item_chat_content_left_0".equals(tag)) {
                            return new ChatItemChatContentLeftBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_item_chat_content_left is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CHATITEMCHATCONTENTRIGHT: {
                        if("layout/chat_item_chat_content_right_0".equals(tag)) {
                            return new ChatItemChatContentRightBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_item_chat_content_right is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CHATITEMHOMEADAPTERHEADER: {
                        if("layout/chat_item_home_adapter_header_0".equals(tag)) {
                            return new ChatItemHomeAdapterHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_item_home_adapter_header is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CHATPAYITEMLAYOUT: {
                        if("layout/chat_pay_item_layout_0".equals(tag)) {
                            return new ChatPayItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_pay_item_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CHATSUBSCRIBEITEMLAYOUT: {
                        if("layout/chat_subscribe_item_layout_0".equals(tag)) {
                            return new ChatSubscribeItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for chat_subscribe_item_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CREATIONIMAGEITEMLAYOUT: {
                        if("layout/creation_image_item_layout_0".equals(tag)) {
                            return new CreationImageItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creation_image_item_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CREATORDETAILITEMCONTENT: {
                        if("layout/creator_detail_item_content_0".equals(tag)) {
                            return new CreatorDetailItemContentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creator_detail_item_content is invalid. Received: ", tag));
                    }
                    // The creator detail item layouts take numbers 29 to 33. Each one has a
                    // different tag string, even though the names are close.
                    case  LAYOUT_CREATORDETAILITEMCUSTOMEDIT: {
                        if("layout/creator_detail_item_custom_edit_0".equals(tag)) {
                            return new CreatorDetailItemCustomEditBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creator_detail_item_custom_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CREATORDETAILITEMEDIT: {
                        if("layout/creator_detail_item_edit_0".equals(tag)) {
                            return new CreatorDetailItemEditBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creator_detail_item_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CREATORDETAILITEMNUMBEREDIT: {
                        if("layout/creator_detail_item_number_edit_0".equals(tag)) {
                            return new CreatorDetailItemNumberEditBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creator_detail_item_number_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_CREATORDETAILITEMTITLE: {
                        if("layout/creator_detail_item_title_0".equals(tag)) {
                            return new CreatorDetailItemTitleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for creator_detail_item_title is invalid. Received: ", tag));
                    }
                    // Dialog layouts take numbers 34 to 42. All of them use the same two-step
                    // check: match the tag, otherwise throw.
                    case  LAYOUT_DIALOGCLEARCHATLAYOUT: {
                        if("layout/dialog_clear_chat_layout_0".equals(tag)) {
                            return new DialogClearChatLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_clear_chat_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGCREATEINFO: {
                        if("layout/dialog_create_info_0".equals(tag)) {
                            return new DialogCreateInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_create_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGDELUSER: {
                        if("layout/dialog_del_user_0".equals(tag)) {
                            return new DialogDelUserBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_del_user is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGNONMEMBERLAYOUT: {
                        if("layout/dialog_non_member_layout_0".equals(tag)) {
                            return new DialogNonMemberLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_non_member_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGSUBBACKLAYOUT: {
                        if("layout/dialog_sub_back_layout_0".equals(tag)) {
                            return new DialogSubBackLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_sub_back_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGSUCCESSPAYLAYOUT: {
                        if("layout/dialog_success_pay_layout_0".equals(tag)) {
                            return new DialogSuccessPayLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_success_pay_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGUSERAGREEMENT: {
                        if("layout/dialog_user_agreement_0".equals(tag)) {
                            return new DialogUserAgreementBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_user_agreement is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGVERSIONUPDATE: {
                        if("layout/dialog_version_update_0".equals(tag)) {
                            return new DialogVersionUpdateBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_version_update is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGVOICEACTOR: {
                        if("layout/dialog_voice_actor_0".equals(tag)) {
                            return new DialogVoiceActorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for dialog_voice_actor is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTASSISTANT: {
                        if("layout/fragment_assistant_0".equals(tag)) {
                            return new FragmentAssistantBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_assistant is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCREATOR: {
                        if("layout/fragment_creator_0".equals(tag)) {
                            return new FragmentCreatorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_creator is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTHOME: {
                        if("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_home is invalid. Received: ", tag));
                    }
                    // fragment_news_creator and fragment_news_creator2 have tags that differ only
                    // by the "2" before "_0". Because the check uses exact equals, neither tag is
                    // accepted for the other layout.
                    case  LAYOUT_FRAGMENTNEWSCREATOR: {
                        if("layout/fragment_news_creator_0".equals(tag)) {
                            return new FragmentNewsCreatorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_news_creator is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTNEWSCREATOR2: {
                        if("layout/fragment_news_creator2_0".equals(tag)) {
                            return new FragmentNewsCreator2BindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_news_creator2 is invalid. Received: ", tag));
                    }
                    case  LAYOUT_HISTORYITEMDRAWLAYOUT: {
                        if("layout/history_item_draw_layout_0".equals(tag)) {
                            return new HistoryItemDrawLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for history_item_draw_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_HISTORYITEMNOVELLAYOUT: {
                        if("layout/history_item_novel_layout_0".equals(tag)) {
                            return new HistoryItemNovelLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for history_item_novel_layout is invalid. Received: ", tag));
                    }
                    // Local number 50 is the last case in chunk 0. Its constant must stay at 50 or
                    // below for this switch to reach it.
                    case  LAYOUT_IMAGEHISTORYITEMLAYOUT: {
                        if("layout/image_history_item_layout_0".equals(tag)) {
                            return new ImageHistoryItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for image_history_item_layout is invalid. Received: ", tag));
                    }
                }
                // Every local number from 1 to 50 has a case above that returns or throws. So this
                // line runs only if a number in that range has no case.
                return null;
            }
            // Handles local numbers 51 to 58, the only stored values above 50.
            if(chunk == 1) {
                switch(localizedLayoutId) {
                    // Number 51 is the first entry of this chunk. It is matched against
                    // "layout/image_item_layout_0" in the same way as the cases in chunk 0.
                    case  LAYOUT_IMAGEITEMLAYOUT: {
                        if("layout/image_item_layout_0".equals(tag)) {
                            return new ImageItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for image_item_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_IMAGEPAINTINGSIZELAYOUT: {
                        if("layout/image_painting_size_layout_0".equals(tag)) {
                            return new ImagePaintingSizeLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for image_painting_size_layout is invalid. Received: ", tag));
                    }
                    case  LAYOUT_INCLUDESENDMSGEDIT: {
                        if("layout/include_send_msg_edit_0".equals(tag)) {
                            return new IncludeSendMsgEditBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for include_send_msg_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMDELCHATRECORD: {
                        if("layout/item_del_chat_record_0".equals(tag)) {
                            return new ItemDelChatRecordBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for item_del_chat_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LOADINGDIALOGLAYOUT: {
                        if("layout/loading_dialog_layout_0".equals(tag)) {
                            return new LoadingDialogLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for loading_dialog_layout is invalid. Received: ", tag));
                    }
                    // Local number 56. It follows the same exact-tag check as every other case.
                    case  LAYOUT_MINEACTIVITYBACKDOOR: {
                        if("layout/mine_activity_back_door_0".equals(tag)) {
                            return new MineActivityBackDoorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for mine_activity_back_door is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SEARCHITEMLAYOUT: {
                        if("layout/search_item_layout_0".equals(tag)) {
                            return new SearchItemLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for search_item_layout is invalid. Received: ", tag));
                    }
                    // Number 58 is the highest local number. Adding a layout after it means adding
                    // a constant, a lookup entry, a case here and a LayoutIdMap entry.
                    case  LAYOUT_TEXTHINTLAYOUT: {
                        if("layout/text_hint_layout_0".equals(tag)) {
                            return new TextHintLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for text_hint_layout is invalid. Received: ", tag));
                    }
                }
                // Like the chunk 0 fallback, this runs only for a number from 51 to 100 that has
                // no case. Numbers 59 to 100 are not currently stored.
                return null;
            }
        }
        // Reached when the lookup gave 0, meaning the layoutId is not owned here, or when the
        // chunk is 2 or higher. No stored value produces a chunk of 2 or higher.
        return null;
    }

    /**
     * The overload for a layout given as several root views. It never builds a binding. It returns
     * null when the array is null or empty, or when the layout is unknown. For a known layout it
     * checks only that the first view has a tag, and then returns null as well.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // Guards the views[0] access below. An empty array would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method is used, so an unknown layoutId skips the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are never looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The same message as the single-view method, so a missing tag fails the same way
                // on both paths.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every layout that passes the tag check still ends here. Callers of this overload get
        // null for all 58 layouts.
        return null;
    }

    /**
     * Turns a tag string back into the layoutId that getDataBinder expects. For example,
     * "layout/fragment_home_0" gives the R.layout.fragment_home value, which the lookup maps to
     * 45. The single-view getDataBinder then accepts a view with that same tag. A null or unknown
     * tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so this check is what makes null return 0. Without it,
        // get(null) would also find nothing and the result would still be 0, but only after a map
        // lookup.
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer so that a missing key, which comes back as null, can be
        // told apart before unboxing.
        Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned
        // into 0 here. 0 is also the value the lookup uses to mean "not found".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the property name stored for a numeric id in BrIdNames. For example, 22 gives
     * "viewModel" and 0 gives "_all". Ids outside 0 to 24 return null, because SparseArray.get
     * returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No default is supplied, so an unknown id returns null to the caller rather than an empty
        // string.
        String tmpVal = BrIdNames.namesById.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers that sit beside this one. A new list and four new mapper objects are
     * built on every call, so callers can change the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four add calls below, so the list does not grow while it
        // is being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The order of the adds is the order of the returned list. Any code that walks the list in
        // order reaches the androidx base adapters mapper first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvadex.adsdk.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        // The last of the four mappers. Adding another mapper here means raising the capacity
        // above to keep it matched to the count.
        result.add(new com.obvadex.speech.DataBinderMapperImpl());
        // The list is returned as a plain ArrayList typed as List, so it can be modified by the
        // caller.
        return result;
    }

    /**
     * The reverse table used by getLayoutId. It holds the same 58 tag strings that the
     * getDataBinder cases compare against, each keyed to the same id that
     * INTERNAL_LAYOUT_ID_LOOKUP accepts. A tag added here without a matching case would give a
     * layoutId whose view getDataBinder rejects or ignores.
     */
    public static final class LayoutIdMap {
        /**
         * Keyed by the full tag text, including the "layout/" prefix and the "_0" suffix, so
         * lookups must use the exact string. "activity_main" alone would return null.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(58);
        static {
            // Filled once during class initialisation. Its entries appear in the same order, and
            // for the same layouts, as the constants numbered 1 to 58.
            layoutIdsByTag.put("layout/activity_about_0", R.layout.activity_about);
            layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);
            layoutIdsByTag.put("layout/activity_chat_subscribe_0", R.layout.activity_chat_subscribe);
            layoutIdsByTag.put("layout/activity_creation_info_0", R.layout.activity_creation_info);
            layoutIdsByTag.put("layout/activity_creation_painting_0", R.layout.activity_creation_painting);
            layoutIdsByTag.put("layout/activity_creator_detail_0", R.layout.activity_creator_detail);
            layoutIdsByTag.put("layout/activity_detail_result_0", R.layout.activity_detail_result);
            layoutIdsByTag.put("layout/activity_guide_0", R.layout.activity_guide);
            layoutIdsByTag.put("layout/activity_history_0", R.layout.activity_history);
            layoutIdsByTag.put("layout/activity_history_draw_0", R.layout.activity_history_draw);
            layoutIdsByTag.put("layout/activity_history_info_0", R.layout.activity_history_info);
            layoutIdsByTag.put("layout/activity_image_0", R.layout.activity_image);
            layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByTag.put("layout/activity_painting_image_preview_0", R.layout.activity_painting_image_preview);
            layoutIdsByTag.put("layout/activity_search_0", R.layout.activity_search);
            layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdsByTag.put("layout/activity_user_info_0", R.layout.activity_user_info);
            layoutIdsByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
            layoutIdsByTag.put("layout/activity_wx_bind_0", R.layout.activity_wx_bind);
            layoutIdsByTag.put("layout/assistant_item_layout_0", R.layout.assistant_item_layout);
            layoutIdsByTag.put("layout/chat_comment_item_layout_0", R.layout.chat_comment_item_layout);
            layoutIdsByTag.put("layout/chat_item_chat_content_left_0", R.layout.chat_item_chat_content_left);
            layoutIdsByTag.put("layout/chat_item_chat_content_right_0", R.layout.chat_item_chat_content_right);
            layoutIdsByTag.put("layout/chat_item_home_adapter_header_0", R.layout.chat_item_home_adapter_header);
            layoutIdsByTag.put("layout/chat_pay_item_layout_0", R.layout.chat_pay_item_layout);
            layoutIdsByTag.put("layout/chat_subscribe_item_layout_0", R.layout.chat_subscribe_item_layout);
            layoutIdsByTag.put("layout/creation_image_item_layout_0", R.layout.creation_image_item_layout);
            layoutIdsByTag.put("layout/creator_detail_item_content_0", R.layout.creator_detail_item_content);
            layoutIdsByTag.put("layout/creator_detail_item_custom_edit_0", R.layout.creator_detail_item_custom_edit);
            layoutIdsByTag.put("layout/creator_detail_item_edit_0", R.layout.creator_detail_item_edit);
            layoutIdsByTag.put("layout/creator_detail_item_number_edit_0", R.layout.creator_detail_item_number_edit);
            layoutIdsByTag.put("layout/creator_detail_item_title_0", R.layout.creator_detail_item_title);
            layoutIdsByTag.put("layout/dialog_clear_chat_layout_0", R.layout.dialog_clear_chat_layout);
            layoutIdsByTag.put("layout/dialog_create_info_0", R.layout.dialog_create_info);
            layoutIdsByTag.put("layout/dialog_del_user_0", R.layout.dialog_del_user);
            layoutIdsByTag.put("layout/dialog_non_member_layout_0", R.layout.dialog_non_member_layout);
            layoutIdsByTag.put("layout/dialog_sub_back_layout_0", R.layout.dialog_sub_back_layout);
            layoutIdsByTag.put("layout/dialog_success_pay_layout_0", R.layout.dialog_success_pay_layout);
            layoutIdsByTag.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
            layoutIdsByTag.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
            layoutIdsByTag.put("layout/dialog_voice_actor_0", R.layout.dialog_voice_actor);
            layoutIdsByTag.put("layout/fragment_assistant_0", R.layout.fragment_assistant);
            layoutIdsByTag.put("layout/fragment_creator_0", R.layout.fragment_creator);
            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByTag.put("layout/fragment_news_creator_0", R.layout.fragment_news_creator);
            // This tag must stay exactly the same as the literal in the
            // LAYOUT_FRAGMENTNEWSCREATOR2 case. If the two differ, getLayoutId would return an id
            // whose view then throws IllegalArgumentException.
            layoutIdsByTag.put("layout/fragment_news_creator2_0", R.layout.fragment_news_creator2);
            layoutIdsByTag.put("layout/history_item_draw_layout_0", R.layout.history_item_draw_layout);
            layoutIdsByTag.put("layout/history_item_novel_layout_0", R.layout.history_item_novel_layout);
            layoutIdsByTag.put("layout/image_history_item_layout_0", R.layout.image_history_item_layout);
            layoutIdsByTag.put("layout/image_item_layout_0", R.layout.image_item_layout);
            layoutIdsByTag.put("layout/image_painting_size_layout_0", R.layout.image_painting_size_layout);
            layoutIdsByTag.put("layout/include_send_msg_edit_0", R.layout.include_send_msg_edit);
            layoutIdsByTag.put("layout/item_del_chat_record_0", R.layout.item_del_chat_record);
            layoutIdsByTag.put("layout/loading_dialog_layout_0", R.layout.loading_dialog_layout);
            layoutIdsByTag.put("layout/mine_activity_back_door_0", R.layout.mine_activity_back_door);
            layoutIdsByTag.put("layout/search_item_layout_0", R.layout.search_item_layout);
            layoutIdsByTag.put("layout/text_hint_layout_0", R.layout.text_hint_layout);
        }
    }

    /**
     * The name table read by convertBrIdToString. It holds 25 entries, with keys 0 to 24 and no
     * gaps, sorted by name after "_all" at 0.
     */
    public static final class BrIdNames {
        /**
         * The initial capacity of 25 matches the 25 puts below. SparseArray keeps its keys sorted,
         * so get uses a binary search over them.
         */
        public static final SparseArray<String> namesById = new SparseArray<String>(25);
        static {
            // Key 0 is stored like any other id and returns "_all". So 0 gives a name here, unlike
            // getLayoutId and the layout lookup, where 0 means "none".
            namesById.put(0, "_all");
            namesById.put(1, "answer");
            namesById.put(2, "bean");
            namesById.put(3, "bean1");
            namesById.put(4, "countDown");
            namesById.put(5, "headerPath");
            namesById.put(6, "hint");
            namesById.put(7, "hintText");
            namesById.put(8, "index");
            namesById.put(9, "isSelected");
            namesById.put(10, "isShowMark");
            namesById.put(11, "isShowSelectedClick");
            namesById.put(12, "money");
            namesById.put(13, "path");
            namesById.put(14, "placeholder");
            namesById.put(15, "selectedAll");
            namesById.put(16, "time");
            namesById.put(17, "timeInt");
            namesById.put(18, "tips");
            namesById.put(19, "titleName");
            namesById.put(20, "userInfoBean");
            namesById.put(21, "userNameStr");
            // "viewModel" and "vm" are two different ids, 22 and 23. A caller that uses one name's
            // id does not get the other's name.
            namesById.put(22, "viewModel");
            namesById.put(23, "vm");
            // 24 is the highest key. convertBrIdToString returns null for 25 and every value above
            // it, and also for any negative id.
            namesById.put(24, "widthStr");
        }
    }
}
