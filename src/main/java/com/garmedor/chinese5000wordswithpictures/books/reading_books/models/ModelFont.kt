/*
 * Lists the bundled font resources together with the label shown for each one. getModes builds a
 * new list of 89 ModelFont pairs in a fixed order. Each pair links an R.font id to a hand-written
 * name, not one derived from the resource name.
 */
package com.garmedor.chinese5000wordswithpictures.books.reading_books.models

import com.garmedor.chinese5000wordswithpictures.R

/**
 * raw holds an R.font resource id and name holds its display label. As a data class, two values
 * are equal only when both fields match. Resource ids are generated at build time and can change
 * between builds, so a stored choice keyed by raw may point at a different font after a rebuild,
 * while the name and the list position stay as written here.
 */
data class ModelFont (val raw : Int, val name : String) {

    /**
     * Lives on the class, so the list can be obtained without an instance.
     */
    companion object {
        /**
         * Returns a fresh ArrayList on each call, so a caller that sorts, filters or removes from
         * its copy leaves later calls unaffected. The cost is that every entry is rebuilt each
         * time, and separate calls yield lists that are equal by content but are not the same
         * object.
         */
        fun getModes(): ArrayList<ModelFont> {

            // Order is the order shown: index 0 is Nanum Brush and index 88, the last, is
            // Montserrat Thin Italic, so code that keeps a position into this list sees a
            // different font if entries are inserted or moved. Labels follow no single style, for
            // example pluto sans regular is lower case and TheCircleL keeps its capitals.
            // Near-duplicates such as Arial and Arial regular, or Lato and Lato regular, are
            // separate resources with separate entries. The trailing comma after the last entry is
            // allowed by Kotlin and adds no element.
            return arrayListOf(
                    ModelFont(R.font.nanum_brush, "Nanum Brush"),
                    ModelFont(R.font.nanum_pen, "Nanum Pen"),
                    ModelFont(R.font.open_sans_light,"OpenSans-Light"),
                    ModelFont(R.font.the_circlel, "TheCircleL"),

                    ModelFont(R.font.amaranth_bold, "Amaranth bold"),
                    ModelFont(R.font.amaranth_bold_italic, "Amaranth bold italic"),
                    ModelFont(R.font.amaranth_italic, "Amaranth italic"),
                    ModelFont(R.font.amaranth_regular, "Amaranth regular"),

                    ModelFont(R.font.arial, "Arial"),
                    ModelFont(R.font.arial_regular, "Arial regular"),
                    ModelFont(R.font.bookerly_regular, "Bookerly regular"),
                    ModelFont(R.font.caesar_dressing, "Caesar dressing"),

                    ModelFont(R.font.cairo_bold, "Cairo bold"),
                    ModelFont(R.font.cairo_semibold, "Cairo semibold"),

                    ModelFont(R.font.caslon_book_be_regular, "Caslon book be regular"),
                    ModelFont(R.font.comic_andy, "Comic andy"),

                    ModelFont(R.font.futura_regular, "Futura regular"),
                    ModelFont(R.font.georgia_regular, "Georgia regular"),
                    ModelFont(R.font.helveticaneue_bold, "Helveticaneue bold"),
                    ModelFont(R.font.helveticaneue_light, "Helveticaneue light"),
                    ModelFont(R.font.helveticaneue_medium, "Helveticaneue medium"),
                    ModelFont(R.font.helveticaneue_regular, "Helveticaneue regular"),
                    ModelFont(R.font.helveticaneue_regular_italic, "Helveticaneue regular italic"),
                    ModelFont(R.font.helveticaneue_ultralight, "Helveticaneue ultralight"),
                    ModelFont(R.font.iciel_cadena, "Iciel cadena"),
                    ModelFont(R.font.lato, "Lato"),
                    ModelFont(R.font.lato_regular, "Lato regular"),
                    ModelFont(R.font.literata_regular, "Literata regular"),
                    ModelFont(R.font.marker_felt_thin, "Marker felt thin"),
                    ModelFont(R.font.merriweather_regular, "Merriweather regular"),
                    ModelFont(R.font.minionpro_regular, "Minionpro regular"),
                    ModelFont(R.font.nunito, "Nunito"),
                    ModelFont(R.font.nunito_bold, "Nunito bold"),
                    ModelFont(R.font.nunito_extrabold, "Nunito extrabold"),
                    ModelFont(R.font.nunito_semibold, "Nunito semibold"),
                    ModelFont(R.font.opensans_regular, "Opensans regular"),
                    ModelFont(R.font.playfair_display_regular, "Playfair display regular"),
                    ModelFont(R.font.pluto_sans_regular, "pluto sans regular"),
                    ModelFont(R.font.ptsans_bold, "Ptsans bold"),
                    ModelFont(R.font.ptsans_bolditalic, "Ptsans bolditalic"),
                    ModelFont(R.font.ptsans_italic, "Ptsans italic"),
                    ModelFont(R.font.ptsans_regular, "Ptsans regular"),
                    ModelFont(R.font.quicksand_regular, "Quicksand regular"),
                    ModelFont(R.font.roboto_black, "Roboto black"),
                    ModelFont(R.font.roboto_blackitalic, "Roboto blackitalic"),
                    ModelFont(R.font.roboto_bold, "Roboto bold"),
                    ModelFont(R.font.roboto_bolditalic, "Roboto bolditalic"),
                    ModelFont(R.font.roboto_italic, "Roboto italic"),
                    ModelFont(R.font.roboto_light, "Roboto light"),
                    ModelFont(R.font.roboto_lightitalic, "Roboto lightitalic"),
                    ModelFont(R.font.roboto_medium, "Roboto medium"),
                    ModelFont(R.font.roboto_mediumitalic, "Roboto mediumitalic"),
                    ModelFont(R.font.roboto_regular, "Roboto regular"),
                    ModelFont(R.font.roboto_thin, "Roboto thin"),
                    ModelFont(R.font.roboto_thinitalic, "Roboto thinitalic"),
                    ModelFont(R.font.tisa_sans_pro_regular, "Tisa sans pro regular"),
                    ModelFont(R.font.titlefont, "Titlefont"),
                    ModelFont(R.font.uomobold, "Uomobold"),
                    ModelFont(R.font.uomolight, "Uomolight"),
                    ModelFont(R.font.uomopiccolo, "Uomopiccolo"),

                    ModelFont(R.font.reader_inter_font, "Reader Inter Font"),
                    ModelFont(R.font.figerona_black, "Figerona Black"),
                    ModelFont(R.font.figerona_bold, "Figerona Bold"),
                    ModelFont(R.font.figerona_extrabold, "Figerona Extrabold"),
                    ModelFont(R.font.figerona_extralight, "Figerona Extralight"),
                    ModelFont(R.font.figerona_light, "Figerona Light"),
                    ModelFont(R.font.figerona_medium, "Figerona Medium"),
                    ModelFont(R.font.figerona_regular, "Figerona Regular"),
                    ModelFont(R.font.figerona_semibold, "Figerona Semibold"),
                    ModelFont(R.font.figerona_thin, "Figerona Thin"),
                    ModelFont(R.font.pacifico_regular, "Pacifico Regular"),

                    ModelFont(R.font.montserrat_black,"Montserrat Black"),
                    ModelFont(R.font.montserrat_black_italic,"Montserrat Black Italic"),
                    ModelFont(R.font.montserrat_bold,"Montserrat Bold"),
                    ModelFont(R.font.montserrat_bold_italic,"Montserrat Bold Italic"),
                    ModelFont(R.font.montserrat_extra_bold,"Montserrat Extra Bold"),
                    ModelFont(R.font.montserrat_extra_bold_italic,"Montserrat Extra Bold Italic"),
                    ModelFont(R.font.montserrat_extra_light,"Montserrat Extra Light"),
                    ModelFont(R.font.montserrat_extra_light_italic,"Montserrat Extra Light Italic"),
                    ModelFont(R.font.montserrat_italic,"Montserrat Italic"),
                    ModelFont(R.font.montserrat_light,"Montserrat Light"),
                    ModelFont(R.font.montserrat_light_italic,"Montserrat Light Italic"),
                    ModelFont(R.font.montserrat_medium,"Montserrat Medium"),
                    ModelFont(R.font.montserrat_medium_italic,"Montserrat Medium Italic"),
                    ModelFont(R.font.montserrat_regular,"Montserrat regular"),
                    ModelFont(R.font.montserrat_semi_bold,"Montserrat Semi Bold"),
                    ModelFont(R.font.montserrat_semi_bold_italic,"Montserrat Semi Bold Italic"),
                    ModelFont(R.font.montserrat_thin,"Montserrat Thin"),
                    ModelFont(R.font.montserrat_thin_italic,"Montserrat Thin Italic"),



                    )

        }
    }
}
