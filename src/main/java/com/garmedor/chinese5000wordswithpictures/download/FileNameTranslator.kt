/*
 * Lists the JSON files holding the app's translated interface text. Each entry carries the file
 * name requested under DataDownloadType.AppTranslatorSupport. DownloadSupportFiles walks values(),
 * so adding an entry adds a request and removing one drops it. Only fileName is ever sent, never
 * the entry name.
 */
package com.garmedor.chinese5000wordswithpictures.download

/**
 * fileName is sent unchanged, so its spelling and case must match the stored file. Renaming an
 * entry without changing its string still requests the same file. No check keeps these strings
 * unique, so two entries sharing one string would request that file twice.
 */
enum class FileNameTranslator(val fileName: String) {
    /**
     * Declaration order is the order values() returns, and so the order in which requests are
     * issued.
     */
    LoadingData("loading_data.json"),
    BuyNow("buy_now.json"),
    BuyOnceUseForever("buy_once_use_forever.json"),
    PleaseWait("please_wait.json"),
    Book("book.json"),
    AboutApp("about_app.json"),
    AmericanAccent("american_accent.json"),
    BritishAccent("british_accent.json"),
    Cancel("cancel.json"),
    ChangeLanguage("change_language.json"),
    Collection("collection.json"),
    Explore("explore.json"),
    Flashcards("flashcards.json"),
    Games("games.json"),
    PleaseCheckYourInternetConnectionAndTryAgain("please_check_your_internet_connection_and_try_again.json"),
    RateThisApp("rate_this_app.json"),
    SavedVocabulary("saved_vocabulary.json"),
    SelectLanguage("select_language.json"),
    SliderCards("slider_cards.json"),
    Slideshow("slideshow.json"),
    Volume("volume.json"),
    /**
     * Unlike most names here, this one begins with a capital letter, and it is requested exactly
     * as written.
     */
    YouHavenNotSavedAnyWords("You_haven_not_saved_any_words.json"),
    YourFeedbackIsHighlyAppreciated("your_feedback_is_highly_appreciated.json"),
    YouDoNotSaveAnyVocabulary("you_do_not_save_any_vocabulary.json"),
    /**
     * Also capitalised; nothing lowercases fileName before it is requested.
     */
    YouDoNotSaveAnyTopic("You_do_not_save_any_topic.json"),
    RandomVocabularyWordsList("random_vocabulary_words_list.json"),
    RandomTopicsList("random_topics_list.json"),

    //Dialog
    Finish("finish.json"),
    DownloadingPleaseWait("downloading_please_wait.json"),
    GeneralVocabulary("general_vocabulary.json"),
    Topic("topic.json"),
    AudioHint("audio_hint.json"),

    //Games
    ByRestartingYouWillReloadTheGame("by_restarting_you_will_reload_the_game_are_you_sure_you_want_to_do_it.json"),
    ChooseCorrectWordDescribesThisPicture("choose_correct_word_describes_this_picture.json"),
    ChooseWayToPlay("choose_way_to_play.json"),
    Easy("easy.json"),
    ExitGame("exit_game.json"),
    LookAtThePicturesAndChooseTheCorrectWords("look_at_the_pictures_and_choose_the_correct_words.json"),
    Minutes("minutes.json"),
    Play("play.json"),
    Questions("questions.json"),
    ReadThePhraseAndChooseTheCorrectPicture("read_the_phrase_and_choose_the_correct_picture.json"),
    RestartGame("restart_game.json"),
    ResumeGame("resume_game.json"),
    Setting("setting.json"),
    TimeChallenge("time_challenge.json"),
    Correct("correct.json"),
    Incorrect("incorrect.json"),
    ChallengeQuestions("challenge_questions.json"),

    //Premium
    LearnFasterWithPremium("learn_faster_with_premium.json"),
    MasterMoreVocabulary("master_more_vocabulary.json"),
    NoAdsOfflineAccess("no_ads_offline_access.json"),
    /**
     * This entry is referenced as FileNameTranslator.restore_purchase, in snake case unlike its
     * neighbours.
     */
    restore_purchase("restore_purchase.json"),
    UnlockAllContent("unlock_all_content.json"),
    /**
     * The file name is much longer than the entry name; only the string is used in the request.
     */
    UpgradeTodayAndGetExclusiveAccessToYourPersonalized("upgrade_today_and_get_exclusive_access_to_your_personalized_language_training_program.json"),
    WatchNow("watch_now.json"),
    WatchAVideoToUnlockThisContent("watch_a_video_to_unlock_this_content.json"),
    LockedContent("locked_content.json"),
    PleaseSelectYourLanguage("please_select_your_language.json"),
    WithContentFrom("with_content_from.json"),
    YouWillLearnCorrectWordUsage("you_will_learn_correct_word_usage.json"),

    //Real time chat
    TitleChats("title_chats.json"),
    TitleNotifications("title_notifications.json"),
    TitleUsers("title_users.json"),
    TitleSettings("title_settings.json"),
    TitleProfile("title_profile.json"),
    UserImage("user_image.json"),
    Accept("accept.json"),
    Decline("decline.json"),
    EnterMessage("enter_message.json"),
    Send("send.json"),
    CreateANewAccount("create_a_new_account.json"),
    DisplayName("display_name.json"),
    Email("email.json"),
    Password("password.json"),
    Create("create.json"),
    LoginToYourAccount("login_to_your_account.json"),
    AddFriend("add_friend.json"),
    RemoveFriend("remove_friend.json"),
    AcceptFriendRequest("accept_friend_request.json"),
    RequestSent("request_sent.json"),
    DeclineFriendRequest("decline_friend_request.json"),
    ChangeImage("change_image.json"),
    Logout("logout.json"),
    ChangeStatus("change_status.json"),
    CreateAccount("create_account.json"),
    NewFriendRequest("new_friend_request.json"),
    Login("login.json"),
    WelcomeToQuickChat("welcome_to_quick_chat.json"),
    LoginOrCreateAnAccountToGetStarted("login_or_create_an_account_to_get_started.json"),
    /**
     * The list ends without a semicolon because the enum declares nothing after its entries.
     * Adding a property or method would need one after this entry.
     */
    Chats("chats.json")
}
