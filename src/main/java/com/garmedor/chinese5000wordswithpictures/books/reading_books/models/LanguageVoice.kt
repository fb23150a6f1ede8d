/*
 * Maps a fixed set of spoken languages to language tags held in code. Some tags carry a region,
 * such as en-AU, and some are language-only, such as es.
 */
package com.garmedor.chinese5000wordswithpictures.books.reading_books.models

enum class LanguageVoice(val code: String) {
    EnglishAustralia("en-AU"),
    EnglishIndia("en-IN"),
    EnglishUS("en-US"),
    EnglishUK("en-GB"),
    Spanish("es"),
    Korean("ko"),
    German("de"),
    Dutch("nl"),
    Russian("ru"),
    Polish("pl"),
    /**
     * The two Chinese entries differ only by region, CN versus TW.
     */
    MandarinChineseSimplified("zh-CN"),
    MandarinChineseSimplifiedTraditional("zh-TW"),
    Afrikaans("af") ,
    Arabic("ar") ,
    Bengali("bn") ,
    Czech("cs") ,
    Danish("da") ,
    French("fr") ,
    Portuguese("pt") ,
    Gujarati("gu") ,
    Hindi("hi"),
    Indonesian("id"),
    Italian("it"),
    Japanese("ja"),
    Swedish("sv"),
    Kannada("kn"),
    Malayalam("ml"),
    Malay("ms"),
    Norwegian("no"),
    Romanian("ro"),
    Turkish("tr"),
    Slovak("sk"),
    Serbian("sr"),
    Tamil("ta"),
    Telugu("te"),
    Thai("th"),
    Ukrainian("uk"),
    Vietnamese("vi");
}
