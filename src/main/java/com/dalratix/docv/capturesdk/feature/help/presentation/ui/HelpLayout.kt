/*
 * Builds a help screen by inflating one layout into this ConstraintLayout and exposing setters
 * that fill it in. Each child view is looked up lazily from the inflated root, so the lookup
 * happens on first use. The init block adds that root, which forces inflation during construction.
 * Instructions arrive as a string array and are shown by an inner RecyclerView adapter that
 * colours each row from the session theme. Callers can set the animation, continue listener, guide
 * line and instructions in any order after construction.
 */
package com.dalratix.docv.capturesdk.feature.help.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dalratix.docv.capturesdk.DrawableIds
import com.dalratix.docv.capturesdk.LayoutIds
import com.dalratix.docv.capturesdk.ViewIds
import com.dalratix.docv.capturesdk.common.session.Session

internal class HelpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated without attaching, then added by init as a child, so every findViewById below
     * searches only this subtree.
     */
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(
            LayoutIds.helpLayout,
            this,
            false
        )
    }

    private val animationView: LottieAnimationView by lazy {
        view.findViewById(ViewIds.animationView)
    }
    private val guideLine: View by lazy {
        view.findViewById(ViewIds.vwGuideLine)
    }

    private val instructionRoot: ConstraintLayout by lazy {
        view.findViewById(ViewIds.clInstrucRoot)
    }

    private val instructionList: RecyclerView by lazy {
        view.findViewById(ViewIds.rvInstructions)
    }
    private val continueButton: Button by lazy {
        view.findViewById(ViewIds.btnContinue)
    }

    init {
        addView(view)
    }

    /**
     * Each call installs a new adapter, so the rows are rebuilt from the given array. An empty
     * array shows no rows.
     */
    fun setInstructions(instructions: Array<String>) {
        instructionList.adapter = InstructionsAdapter(context, instructions)
    }

    fun setContinueListener(listener: OnClickListener?) {
        continueButton.setOnClickListener(listener)
    }

    /**
     * Loads the named asset, sets it to loop without end and starts playback.
     */
    fun setAnimation(assetName: String) {
        animationView.apply {
            setAnimation(assetName)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * Shows the guide line and swaps the instruction area's background. Nothing in this class
     * hides the line again.
     */
    fun showGuideLine() {
        guideLine.visibility = View.VISIBLE
        instructionRoot.background =
            ResourcesCompat.getDrawable(resources, DrawableIds.helpRootBackground, null)
    }

    /**
     * GONE also frees the button's layout space, unlike INVISIBLE.
     */
    fun hideContinueButton() {
        continueButton.visibility = GONE
    }

    inner class InstructionsAdapter(context: Context, private val instructions: Array<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(LayoutIds.instructionItem, parent, false)
            return InstructionViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as InstructionViewHolder).apply {
                instructionText.text = instructions[position]
                // The theme colour is read and parsed on every bind. Color.parseColor throws
                // IllegalArgumentException for an unrecognised string, so a bad colour fails here.
                instructionText.setTextColor(Color.parseColor(Session.config().theme.primary.color))
                pointer.setColorFilter(Color.parseColor(Session.config().theme.primary.color))
            }
        }

        override fun getItemCount(): Int {
            return instructions.size
        }

        inner class InstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val instructionText: TextView = itemView.findViewById(ViewIds.tvInstruction)
            val pointer: ImageView = itemView.findViewById(ViewIds.imgPointer)
        }
    }
}
