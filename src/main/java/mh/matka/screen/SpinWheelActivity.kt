/*
 * Runs a betting wheel: the player enters a whole-number stake, it is taken from a locally held
 * balance, a payout multiplier is drawn from a weighted table, and the wheel image is animated so
 * that a segment carrying that multiplier ends at the angle calculateTargetAngle gives. When the
 * animation ends, stake times multiplier is added back and the resulting balance, win or lose, is
 * posted to the server as an absolute amount. The balance is first loaded in getWallet and is
 * loaded again whenever the server refuses an update. isSpinning and the disabled spin button keep
 * a second spin from starting while one is running.
 */
package mh.matka.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

import kotlin.random.Random

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog

import org.json.JSONException
import org.json.JSONObject

class SpinWheelActivity : BaseActivity() {

    private lateinit var wheelImageView: ImageView
    private lateinit var pointerImageView: ImageView
    private lateinit var balanceText: TextView
    private lateinit var bidInput: EditText
    private lateinit var spinButton: Button
    private lateinit var addMoneyButton: Button
    private lateinit var resultText: TextView
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var backBt: ImageView

    /**
     * Set at the start of startSpin and cleared only in the animator's end listener.
     */
    private var isSpinning = false
    /**
     * Bets and wins change this balance locally first; updateWalletApi later sends its value to
     * the server.
     */
    private var wallet = UserWallet()
    /**
     * Holds the last two-decimal amount from the server, or "0.0" when the server reports failure.
     */
    private lateinit var walletAmount: String

    // MediaPlayers for sounds
    private var spinSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null
    private var loseSound: MediaPlayer? = null

    // Wheel segments with multipliers and colors
    private val wheelSegments = arrayOf(
        WheelSegment("1X", 1, "#4ECDC4"),
        WheelSegment("LOSE", 0, "#8B0000"),
        WheelSegment("2X", 2, "#45B7D1"),
        WheelSegment("LOSE", 0, "#2F4F4F"),
        WheelSegment("3X", 3, "#96CEB4"),
        WheelSegment("LOSE", 0, "#800080"),
        WheelSegment("4X", 4, "#FFEAA7"),
        WheelSegment("LOSE", 0, "#333333")
    )
// Probabilities must sum to 100
    private val probabilityTable: List<ProbabilityEntry> = listOf(
        ProbabilityEntry(0, 70.0), // 70% chance of LOSE
        ProbabilityEntry(1, 12.0),  // 12% chance of 1X
        ProbabilityEntry(2, 10.0),  // 10% chance of 2X
        ProbabilityEntry(3, 6.5), // 6.5% chance of 3X
        ProbabilityEntry(4, 1.5),  // 1.5% chance of 4X (jackpot)
    )



    /**
     * With 8 segments this is 45 degrees, and every target angle is derived from it.
     */
    private val segmentAngle = 360f / wheelSegments.size
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(R.layout.activity_spin_wheel)

        initializeSounds()
        initializeViews()
        setupClickListeners()
        // cmn must be set before getWallet, because the request parameters read the phone number
        // from cmn.preference.
        cmn = Common(this)
        getWallet()
    }

    lateinit var cmn: Common
    private lateinit var progressDialog: ViewDialog
    /**
     * Shows a progress dialog, posts the stored phone number and, on success, replaces the local
     * balance with the server's wallet value. On a failure flag the balance and its display are
     * left unchanged, and on a JSON or network error the dialog is only hidden.
     */
    fun getWallet() {
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val queue: RequestQueue = Common.requestQueue(applicationContext)
        val url =
            Common.baseUrl + "get_wallet.php"
        val request = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                try {
                    val jobj = JSONObject(response)
                    if (!jobj.getString("success").equals("1", ignoreCase = true)) {
                        walletAmount = "0.0"
                    } else {
                        val data = jobj.optJSONObject("data")
                        val wallet = data.optString("wallet")
                        // Fixed symbols so the formatted amount can be parsed back as a number
                        val decimalFormat = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))
                        // Rounds to two places, e.g. "1234.567" becomes "1234.57".
                        val amount = decimalFormat.format(wallet.toDouble())
                        // A fresh UserWallet is the base, so reloading adds the server amount to
                        // its starting balance rather than to the current one.
                        this.wallet = UserWallet()
                        walletAmount = amount
                        this.wallet.balance = this.wallet.balance + walletAmount.toDouble()
                        updateBalance()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    progressDialog.hideDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()

            }) {
            override fun getParams(): Map<String, String> {
                // Posting parameters to post url.
                val params = HashMap<String, String>()
                params["phone_number"] = cmn.preference.getString("mobile", "").toString()
                return params
            }
        }
        request.setRetryPolicy(
            DefaultRetryPolicy(
                0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(request)
    }
     /**
      * Posts the whole current balance, not the change, so the server's stored value becomes
      * whatever this screen computed. A refusal shows the server's msg and reloads the balance; a
      * network error keeps the local balance and shows a toast.
      */
     private fun  updateWalletApi() {
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val queue: RequestQueue = Common.requestQueue(applicationContext)
        val url =
            Common.baseUrl + "update_wallet_extra_game.php"
        val request = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                var refused = false
                try {
                    val jobj = JSONObject(response)
                    // Stays false when the body fails to parse, so a malformed reply neither shows
                    // a message nor reloads.
                    refused = jobj.optString("success") != "1"
                    if (refused) cmn.showToast(jobj.optString("msg"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // The dialog is hidden before getWallet assigns a new one to progressDialog,
                    // so this call closes this request's dialog and not the reload's.
                    progressDialog.hideDialog()
                    // The server kept its balance: show that one again.
                    if (refused) getWallet()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
                cmn.showToast("Network error")
            }) {
            override fun getParams(): Map<String, String> {
                // Posting parameters to post url.
                val params = HashMap<String, String>()
                params["user_mobile"] = cmn.preference.getString("mobile", "").toString()
                params["wallet_amount"] = wallet.balance.toString()
                return params
            }
        }
        request.setRetryPolicy(
            DefaultRetryPolicy(
                0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(request)
    }

    private fun initializeViews() {
        wheelImageView = findViewById(R.id.wheelImageView)
        pointerImageView = findViewById(R.id.pointerImageView)
        balanceText = findViewById(R.id.balanceText)
        bidInput = findViewById(R.id.bidInput)
        spinButton = findViewById(R.id.spinButton)
        addMoneyButton = findViewById(R.id.addMoneyButton)
        resultText = findViewById(R.id.resultText)
        rootLayout = findViewById(R.id.rootLayout)
        backBt = findViewById(R.id.backBt)
        backBt.setOnClickListener {
            finish()
        }
    }

    private fun initializeSounds() {
        try {
            // Initialize sounds (ensure these files exist in res/raw/)
            spinSound = MediaPlayer.create(this, R.raw.spin_sound)
            winSound = MediaPlayer.create(this, R.raw.win_sound)
            loseSound = MediaPlayer.create(this, R.raw.lose_sound)
        } catch (e: Exception) {
            e.printStackTrace()
            // If sound files don't exist, we'll continue without sound
            Toast.makeText(this, "Sound files not found. Game will run without sound.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupClickListeners() {
        spinButton.setOnClickListener {
            // Empty, non-numeric or out-of-range input gives null, which becomes 0 and is rejected
            // just below.
            val bidAmount = bidInput.text.toString().toIntOrNull() ?: 0
            if (bidAmount <= 0) {
                resultText.text = getString(R.string.enter_a_valid_amount)
                return@setOnClickListener
            }
            if (wallet.balance < bidAmount) {
                resultText.text = getString(R.string.not_enough_balance)
                return@setOnClickListener
            }
            if (isSpinning) return@setOnClickListener

            // The stake leaves the balance before the spin; showResult adds the winnings back once
            // the animation ends.
            wallet.balance = wallet.balance - bidAmount.toDouble()
            updateBalance()
            startSpin(bidAmount)
        }
    }

    /**
     * Draws the outcome before animating, so the animation only shows a result already chosen.
     * bidAmount is captured by the end listener and paid out there.
     */
    private fun startSpin(bidAmount: Int) {
        isSpinning = true
        spinButton.isEnabled = false
        resultText.text = getString(R.string.spinning)

        // Play spin sound
        playSpinSound()

        // Get weighted random result
        val actualResult = getWeightedRandomResult()
        val segmentIndex = findSegmentForResult(actualResult)

        // Calculate target angle for the segment
        val targetAngle = calculateTargetAngle(segmentIndex)

        // Add multiple rotations for a long spin (3-6 full rotations)
        val fullRotations = Random.nextInt(3, 7) * 360f
        val finalAngle = targetAngle + fullRotations

        // Create smooth rotation animation
        val animator = ObjectAnimator.ofFloat(wheelImageView, "rotation", 0f, finalAngle)
        animator.duration = 3000 // 3 seconds
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                stopSpinSound()
                showResult(bidAmount, actualResult)
                isSpinning = false
                spinButton.isEnabled = true
            }
        })

        animator.start()
    }

    /**
     * Walks the running total of weights. For example, a draw of 75.3 passes 70 (LOSE) and falls
     * within 82, so it returns multiplier 1. Because nextDouble never returns 100, a table summing
     * to exactly 100 always returns inside the loop.
     */
    private fun getWeightedRandomResult(): Int {
        val random = Random.nextDouble(0.0, 100.0)
        var cumulativeProbability = 0.0

        for (entry in probabilityTable) {
            cumulativeProbability += entry.probability
            if (random <= cumulativeProbability) {
                return entry.multiplier
            }
        }

        return 0 // Fallback (should not reach here)
    }
    /**
     * Returns the index of a segment showing the multiplier, picking randomly among ties. For a
     * result of 0 that is one of 1, 3, 5 or 7. Index 0 is returned only when no segment has the
     * multiplier.
     */
    private fun findSegmentForResult(result: Int): Int {
        val possibleSegments = wheelSegments.indices.filter {
            wheelSegments[it].multiplier == result
        }
        return if (possibleSegments.isNotEmpty()) {
            possibleSegments.random() // Pick any matching segment
        } else {
            0 // Fallback
        }
    }

    /**
     * For index 2: middle = 2 × 45 + 22.5 = 112.5, so it returns 247.5. View rotation is
     * clockwise, so turning by 360 − middle brings the segment's middle to where 0 degrees was.
     */
    private fun calculateTargetAngle(segmentIndex: Int): Float {
        // Each segment is 45 degrees
        // Calculate the middle of the target segment
        val segmentMiddle = segmentIndex * segmentAngle + (segmentAngle / 2f)
        // Rotate so that the middle of the target segment aligns under the pointer
        return 360f - segmentMiddle
    }

    private fun showResult(bidAmount: Int, multiplier: Int) {
        // The stake was already deducted, so 1X only returns it. With a balance of 500 and a bet
        // of 100: 400 after the bet, 500 after 1X, 600 after 2X, and 400 after a loss.
        val winAmount = bidAmount * multiplier

        if (multiplier > 0) {
            wallet.balance = wallet.balance + winAmount
            updateBalance()

            val message = when (multiplier) {
                1 -> "You won 1X! Got ₹$winAmount \uD83C\uDF89"
                2 -> "You won 2X! Got ₹$winAmount \uD83C\uDF89"
                3 -> "You won 3X! Got ₹$winAmount \uD83C\uDF8A"
                4 -> "JACKPOT 4X! Got ₹$winAmount \uD83C\uDFB0\uD83E\uDD73"
                else -> "You won ₹$winAmount \uD83C\uDF89"
            }

            resultText.text = message

            // Play win sound
            playWinSound()

            // Add win animation to result text
            animateWin()


            updateWalletApi()
        } else {
            resultText.text = getString(R.string.you_lost_better_luck_next_time)

            // Play lose sound
            playLoseSound()
            // The loss is synced too, since the deduction has so far been made only locally.
            updateWalletApi()
        }
    }

    private fun animateWin() {
        // The two axes run side by side for 600 ms, scaling the text up to 1.3 times and back to
        // its normal size.
        val scaleX = ObjectAnimator.ofFloat(resultText, "scaleX", 1f, 1.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(resultText, "scaleY", 1f, 1.3f, 1f)

        scaleX.duration = 600
        scaleY.duration = 600

        scaleX.start()
        scaleY.start()
    }

    private fun updateBalance() {
        // Prints the Double as it is, so 400.0 appears as "400.0".
        balanceText.text = getString(R.string.wallet) + " ₹" + wallet.balance
    }

    // Sound play methods
    private fun playSpinSound() {
        try {
            spinSound?.let { player ->
                if (player.isPlaying) {
                    // A stopped MediaPlayer cannot start again until it is prepared, so stop is
                    // followed by prepare before seeking back to the start.
                    player.stop()
                    player.prepare()
                }
                player.seekTo(0)
                player.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopSpinSound() {
        try {
            spinSound?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                    // Prepared again, so the next spin can seek and start it.
                    player.prepare()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playWinSound() {
        try {
            // A new player is made for each win and releases itself on completion; if create
            // returns null, apply is skipped and there is no sound.
            MediaPlayer.create(this, R.raw.win_sound)?.apply {
                start()
                setOnCompletionListener { release() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playLoseSound() {
        try {
            MediaPlayer.create(this, R.raw.lose_sound)?.apply {
                start()
                setOnCompletionListener { release() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clean up sound resources
        try {
            // The players created in initializeSounds are released here; the players made per play
            // release themselves on completion.
            spinSound?.release()
            winSound?.release()
            loseSound?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Silences the spin sound when the screen leaves the foreground; the animation and its end
        // listener are not stopped.
        stopSpinSound()
    }
}
