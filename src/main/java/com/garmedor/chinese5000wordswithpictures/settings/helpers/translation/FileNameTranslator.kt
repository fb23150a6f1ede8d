/*
 * Lists the interface texts that get translated, and pairs each constant with the name of a JSON
 * file that holds that text's translations. getTranslator in Translator uses any name it is given
 * as is. It builds the on-disk path from the name, and it downloads the file under that same name
 * when the file is missing. The enum has no logic of its own, and its only state is the fixed name
 * on each constant.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.translation

/**
 * fileName is the bare file name with its .json extension and no folder. getTranslator appends it
 * to the app_translator_support path, so it must match the stored file character for character.
 */
enum class FileNameTranslator(val fileName: String) {
    RestorePurchase("restore_purchase.json"),
    LifetimeMembership("lifetime_membership.json"),
    SubscriptionAutomatically("subscription_automatically.json"),
    Month("month.json"),
    UpgradeTodayAndGetExclusiveAccessToYourPersonalized("upgrade_today_and_get_exclusive_access_to_your_personalized_language_training_program.json"),
    IWantToLearn("i_want_to_learn.json"),
    ISpeak("i_speak.json"),
    ChooseLanguage("choose_language.json"),
    InAppPurchase("in_app_purchase.json"),
    /**
     * The capital T is part of the name, so the stored and downloaded file must be named
     * Terms_of_use.json with that same case.
     */
    TermsOfUse("Terms_of_use.json"),
    PrivacyPolicy("privacy_policy.json"),
    PleaseWait("please_wait.json"),
    SeeMore("see_more.json"),
    Book("book.json"),
    WhatDoYouSeeInThePicture("what_do_you_see_in_the_picture.json"),
    WordOfTheDay("word_of_the_day.json"),
    WhatDoYouHear("what_do_you_hear.json"),
    Questions("questions.json"),
    LookAtThePicturesAndChooseTheCorrectWords("look_at_the_pictures_and_choose_the_correct_words.json"),
    AmericanAccent("american_accent.json"),
    BritishAccent("british_accent.json"),
    TypingWhatYouHear("typing_what_you_hear.json"),
    Check("check.json"),
    Recording("recording.json"),
    CantSpeakAtTheMoment("cant_speak_at_moment.json"),
    ListenAndWrite("listen_and_write.json"),
    AboutApp("about_app.json"),
    Cancel("cancel.json"),
    ChangeLanguage("change_language.json"),
    DownloadingPleaseWait("download_please_wait.json"),
    FontSize("font_size.json"),
    DarkMode("dark_mode.json"),
    Feedback("feedback.json"),
    LightMode("light_mode.json"),
    NotificationReminder("notification_reminder.json"),
    PleaseCheckYourInternetConnectionAndTryAgain("please_check_your_internet_connection_and_try_again.json"),
    PleaseRateYourExperience("please_rate_your_experience.json"),
    PleaseWriteYourCommentsSuggestionsFeedbackHere("please_write_your_comments_suggestions_feedback_here.json"),
    RateInThePlayStore("rate_in_the_play_store.json"),
    RateThisApp("rate_this_app.json"),
    /**
     * Each of these rating texts has its own file rather than sharing one file with several keys.
     * Each one is therefore read, and fetched when missing, on its own.
     */
    RatePopupAskTitle("rate_popup_ask_title.json"),
    RatePopupAskMessage("rate_popup_ask_message.json"),
    RatePopupAskOk("rate_popup_ask_ok.json"),
    RatePopupAskNo("rate_popup_ask_no.json"),
    RatePopupTitle("rate_popup_title.json"),
    RatePopupMessage("rate_popup_message.json"),
    RatePopupOk("rate_popup_ok.json"),
    RatePopupLater("rate_popup_later.json"),
    RatePopupNo("rate_popup_no.json"),
    /**
     * Constant names and file names differ in places. Here RateOkWithThat reads
     * rate_popup_I_m_ok_with_that.json, so search by fileName when tracing which constant uses a
     * file.
     */
    RateOkWithThat("rate_popup_I_m_ok_with_that.json"),
    RateGreatChoice("rate_popup_great_choice.json"),
    RateOhThatSad("rate_popup_oh_that_sad.json"),
    SelectLanguage("select_language.json"),
    ShareApps("share_apps.json"),
    Store("store.json"),
    Submit("submit.json"),
    Confirm("confirm.json"),
    FeedbackTitle("feedback_title.json"),
    ShareAppTitle("share_app_title.json"),
    GeneralVocabulary("general_vocabulary.json"),
    Grammar("grammar.json"),
    Topic("topic.json"),
    Setting("setting.json"),
    Conversation("conversation.json"),
    UnlockAllContent("unlock_all_content.json"),
    WatchNow("watch_now.json"),
    WatchAVideoToUnlockThisContent("watch_a_video_to_unlock_this_content.json"),
    UnlockPremiumContent("unlock_premium_content.json"),
    ThisAdHelpsUsKeepEducationFree("this_ad_helps_us_keep_education_free.json"),
    PleaseSelectYourLanguage("please_select_your_language.json"),
    WithContentFrom("with_content_from.json"),
    YouWillLearnCorrectWordUsage("you_will_learn_correct_word_usage.json"),
    Learned("learned.json"),
    ShouldLearn("should_learn.json"),
    Widgets("widgets.json"),
    HowToAddAWidgetToYourHomeScreen("how_to_add_a_widget_to_your_home_screen.json"),
    /**
     * Step1 to Step4 are separate files placed between the texts they go with. Each is looked up
     * and downloaded on its own, so a missing step file does not stop the others from being read.
     */
    Step1("step_1.json"),
    OnYourPhonesHomeScreen("on_your_phone_s_home_screen.json"),
    Step2("step_2.json"),
    TapWidget("tap_widget.json"),
    Step3("step_3.json"),
    Step4("step_4.json"),
    LookForTheVocabularyWidgets("look_for_the_vocabulary_widgets.json"),
    CustomizeYourWidgetToYour("customize_your_widget_to_your.json"),
    ReminderNotificationsHaveBeenTurnedOff("reminder_notifications_have_been_turned_off.json"),
    PleaseEnableThisFunctionToGetMoreVocabulary("please_enable_this_function_to_get_more.json"),
    Quizzes("quizzes.json"),
    Vocabulary("vocabulary.json"),
    VocabularyList("vocabulary_list.json"),
    VocabularyTopics("vocabulary_topics.json"),
    FinishYourHomeWork("finish_your_homework.json"),
    ChoosingACourse("choosing_a_course.json"),
    DataIsBeingDownloaded("data_is_being_downloaded.json"),
    SelectMoreWordsToLearn("select_more_words_to_learn.json"),
    HavenLearnt("haven_learnt.json"),
    MoreDetail("more_detail.json"),
    Continue("continue.json"),
    Word("word.json"),
    MoreTopicSet("more_topic_set.json"),
    Unlock("unlock.json"),
    LearningProcess("learning_process.json"),
    ViewAll("view_all.json"),
    AdFree("ad_free.json"),
    Books("books.json"),
    Bookshelf("bookshelf.json"),
    Categories("categories.json"),
    Daily("daily.json"),
    EnglishBook("english_book.json"),
    FocusOnWhatMatters("focus_on_what_matters_most_to_you.json"),
    FunGames("fun_games.json"),
    Games("games.json"),
    Goal("goal.json"),
    Information("information.json"),
    Language("language.json"),
    LearnWithoutInterruption("learn_without_interruption.json"),
    Membership("membership.json"),
    /**
     * NoInternetConnection points to no_internet_connection_required.json, and
     * SynchronizationSataAcrossDevices below points to synchronization_data_across_devices.json.
     * The file name, not the constant name, is what must exist on disk.
     */
    NoInternetConnection("no_internet_connection_required.json"),
    OfflineMode("offline_mode.json"),
    Options("options.json"),
    Preferences("preferences.json"),
    Profile("profile.json"),
    SaveAndTranslate("save_and_translate.json"),
    Search("search.json"),
    Definition("definition.json"),
    Example("example.json"),
    Sync("sync.json"),
    SynchronizationSataAcrossDevices("synchronization_data_across_devices.json"),
    TapToTranslate("tap_to_translate.json"),
    Today("today.json"),
    Topics("topics.json"),
    TopicsCovering("topics_covering_more_than.json"),
    Translate("translate.json"),
    Upgrade("upgrade.json"),
    Progress("progress.json"),
    LearnFasterWithPremium("learn_faster_with_premium.json"),
    VocabularyReview("vocabulary_review.json"),
    LearnEnglishVocabulary("learn_english_vocabulary_words_through_pictures.json"),
    PictureEnglishDictionary("picture_english_dictionary.json"),
    /**
     * ProVersion is the last constant and has no trailing comma. A constant added after it needs a
     * comma here, plus a file of that exact name that the AppTranslatorSupport download can fetch.
     */
    ProVersion("pro_version.json")
}
