package com.velvomex.features.settings.models

/**
 * A titled section of features.
 * @param title The title of the section.
 * @param features The features listed in the section.
 */
data class SectionModel2(

    val title: CharSequence,

    val features: List<FeatureModel>
) {
    /**
     * toString labels the class SectionModel, without the 2.
     */
    override fun toString(): String = "SectionModel(title=$title, features=$features)"
}
