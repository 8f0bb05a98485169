/*
 * Runs a three-reel slot game against a server-held wallet balance. On creation the screen wires
 * its views and asks the server for the balance through getWallet. Each bid is deducted locally,
 * then three reels animate on the main-thread handler for different lengths of time. The reel that
 * finishes last hands all three results to checkResult, which credits any winnings and plays
 * sounds and animations. Some outcomes push the new balance back with updateWalletApi. The spin
 * sound player is shared state: it is created, replaced and released across the sound methods,
 * onPause and onDestroy.
 */
package mh.matka.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.encryptAES

import org.json.JSONException
import org.json.JSONObject

class Jeckpot : BaseActivity() {
    lateinit var cmn: Common
    private lateinit var progressDialog: ViewDialog
    /**
     * Client-side copy of the balance: bids are subtracted and winnings added here, and getWallet
     * replaces the whole object when the server answers.
     */
    private var wallet = UserWallet()
    private lateinit  var walletAmount: String

    private lateinit var balanceText: TextView
    private lateinit var bidInput: EditText
    private lateinit var bidButton: Button
    private lateinit var addMoneyButton: Button
    private lateinit var resultText: TextView
    private lateinit var slotImage1: ImageView
    private lateinit var slotImage2: ImageView
    private lateinit var slotImage3: ImageView
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var backBt: ImageView

    /**
     * Reel results are indices into this array, so two reels match exactly when they land on the
     * same index.
     */
    private val slotImages = arrayOf(
        R.drawable.seven,
        R.drawable.cherry,
        R.drawable.lemon,
        R.drawable.bar,
        R.drawable.bell
    )

    /**
     * Bound to the main looper, so reel frames, reel-end callbacks and the delayed result all run
     * on the UI thread one after another, without overlapping.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_jeckpot)
        cmn = Common(this)

        initializeSounds()

        balanceText = findViewById(R.id.balanceText)
        bidInput = findViewById(R.id.bidInput)
        bidButton = findViewById(R.id.bidButton)
        addMoneyButton = findViewById(R.id.addMoneyButton)
        resultText = findViewById(R.id.resultText)
        slotImage1 = findViewById(R.id.imageSlot1)
        slotImage2 = findViewById(R.id.imageSlot2)
        slotImage3 = findViewById(R.id.imageSlot3)
        rootLayout = findViewById(R.id.rootLayout)
        backBt = findViewById(R.id.backBt)
        backBt.setOnClickListener { finish() }

        bidButton.setOnClickListener {
            // Text that is not an integer, such as "abc", an empty field or "12.5", becomes 0 and
            // is rejected by the check below.
            val bid = bidInput.text.toString().toIntOrNull() ?: 0
            if (bid <= 0) {
                resultText.text = "Enter a valid amount"
                return@setOnClickListener
            }
            if (bid > wallet.balance) {
                resultText.text = "Not enough balance!"
                return@setOnClickListener
            }

            bidButton.isEnabled = false  // Disable button to prevent spam clicks
            // The stake leaves the balance before the reels start, so a later credit of the bid
            // alone only breaks even.
            wallet.balance -= bid
            updateBalance()
            resultText.text = "Spinning..."

            playSpinSound()

            // Shared by the three reel callbacks, each appending its final index when its own
            // timer runs out; the list is filled in finishing order, not reel order.
            val reelsResult = mutableListOf<Int>()

            // Each reel spins 200 ms longer than the one before, so their final images appear one
            // after another.
            spinReel(slotImage1, slotImages, 1500) {
                reelsResult.add(it)
                if (reelsResult.size == 3) {  // Only call checkResult when all reels finished spinning
                    stopSpinSound()
                    checkResult(bid, reelsResult)
                    // The button comes back right away, but checkResult shows the outcome only
                    // after its own 300 ms delay.
                    bidButton.isEnabled = true
                }
            }

            spinReel(slotImage2, slotImages, 1700) {
                reelsResult.add(it)
                if (reelsResult.size == 3) {
                    stopSpinSound()
                    checkResult(bid, reelsResult)
                    bidButton.isEnabled = true
                }
            }

            spinReel(slotImage3, slotImages, 1900) {
                reelsResult.add(it)
                if (reelsResult.size == 3) {
                    stopSpinSound()
                    checkResult(bid, reelsResult)
                    bidButton.isEnabled = true
                }
            }
        }
            // Until this request answers, bids are checked against whatever balance a new
            // UserWallet starts with.
            getWallet()

    }
    /**
     * Posts the stored mobile number and, when "success" is "1", reads data.wallet and rounds it
     * to two decimals. The rounded value becomes the local balance and is shown at once. The
     * progress dialog is closed when the request succeeds or fails.
     */
    fun getWallet(){
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_wallet.php"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    val result = JSONObject(response)
                    val status: String = result.getString("success")
                    if (status.equals("1", ignoreCase = true)) {
                        val data: JSONObject = result.optJSONObject("data")!!
                        val wallet: String = data.optString("wallet")
                        val decimalFormat = DecimalFormat("#0.00", java.text.DecimalFormatSymbols(java.util.Locale.US))
                        val roundoff: String = decimalFormat.format(wallet.toDouble())
                        this.wallet=UserWallet()
                        this.walletAmount=roundoff
                        this.wallet.balance +=this.walletAmount.toDouble()

                        updateBalance()

                    } else {
                        // Only the text copy is reset here; the balance object and the screen keep
                        // their earlier values.
                        this.walletAmount="0.0"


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
            }
        ) {
            override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                // Falls back to an empty string when no "mobile" preference has been stored.
                map["phone_number"] = cmn.preference.getString("mobile", "").toString()
                return map
            }
        }
        // Passed to Volley as the initial timeout, together with Volley's default retry count and
        // backoff multiplier.
        val socketTimeout = 0
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        stringRequest.setRetryPolicy(policy)
        queue.add(stringRequest)
    }

    /**
     * Creates the three sound players once; the spin player loops so it can cover reels of any
     * length until it is stopped.
     */
    private fun initializeSounds() {
        try {
            spinSound = MediaPlayer.create(this, R.raw.spin_sound)
            winSound = MediaPlayer.create(this, R.raw.win_sound)
            jackpotSound = MediaPlayer.create(this, R.raw.jackpot_sound)

            // Set spin sound to loop
            spinSound?.isLooping = true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Sound files not found. Game will run without sound.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Releases any previous spin player and creates a new looping one, so only one spin sound is
     * ever tied to the field.
     */
    private fun playSpinSound() {
        try {
            spinSound?.release()
            spinSound = MediaPlayer.create(this, R.raw.spin_sound)
            spinSound?.isLooping = true
            spinSound?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Stops and releases the spin player, then sets the field to null; a second call, from
      * onPause for example, does nothing.
      */
     internal fun stopSpinSound() {
        try {
            spinSound?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            spinSound = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playWinSound() {
        try {
            // This local player hides the winSound field of the same name, so each win gets its
            // own player, which releases itself when playback completes.
            val winSound: MediaPlayer? = MediaPlayer.create(this, R.raw.win_sound)
            winSound?.start()
            winSound?.setOnCompletionListener {
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playJackpotSound() {
        try {
            // Like playWinSound, this player is local and releases itself on completion; the
            // jackpotSound field is not touched.
            val jackpotSound: MediaPlayer? = MediaPlayer.create(this, R.raw.jackpot_sound)
            jackpotSound?.start()
            jackpotSound?.setOnCompletionListener {
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateBalance() {
        // The balance is a Double printed as is, so a balance of 150 shows as "₹150.0".
        balanceText.text="${this.getString(R.string.wallet)} ₹${wallet.balance}"
    }

    /**
     * Shows the images one after another every 50 ms until the duration passes, then shows a
     * random image and reports its index to onEnd. A 1500 ms reel shows about 30 frames.
     */
    private fun spinReel(
        imageView: ImageView,
        images: Array<Int>,
        duration: Long,
        onEnd: (Int) -> Unit
    ) {
        val startTime = System.currentTimeMillis()
        var index = 0

        val runnable = object : Runnable {
            override fun run() {
                imageView.setImageResource(images[index % images.size])
                index++

                if (System.currentTimeMillis() - startTime < duration) {
                    handler.postDelayed(this, 50)
                } else {
                    // The final image is picked at random on its own; it has no link to the last
                    // frame shown during the spin.
                    val finalIndex = images.indices.random()
                    imageView.setImageResource(images[finalIndex])
                    onEnd(finalIndex)
                }
            }
        }

        handler.post(runnable)
    }

    /**
     * After 300 ms, three equal indices pay five times the bid and two equal indices return the
     * bid. With a bid of 10, the balance goes from 100 to 90 at the spin, then to 140 on a
     * jackpot, back to 100 on a pair, or stays at 90 with no match.
     */
    fun checkResult(bid: Int, reels: List<Int>) {
        handler.postDelayed({
            val r1 = reels[0]
            val r2 = reels[1]
            val r3 = reels[2]

            when {
                r1 == r2 && r2 == r3 -> {
                    val winAmount = bid * 5
                    wallet.balance += winAmount
                    updateBalance()
                    updateWalletApi()

                    resultText.text = "JACKPOT! You won ₹$winAmount 🎰🥳"
                    playJackpotSound()
                    animateJackpot()
                }
                // All three indices differ, so the stake already taken is kept and the unchanged
                // balance is sent to the server.
                r1 != r2 && r2 != r3 && r1 != r3 -> {
                    resultText.text = "No win. Try again!"
                    updateWalletApi()
                }
                else -> {
                    wallet.balance += bid
                    updateBalance()
                    resultText.text = "You won ₹$bid! 🎉"
                    playWinSound()
                    animateWin()
                }

            }


        }, 300)
    }

    /**
     * Sends the full local balance, not the change, as wallet_amount, along with the stored mobile
     * number and an encrypted key.
     */
    private fun updateWalletApi() {
        val apiKey = "YOUR_API_KEY"
        val secretKey = "YOUR_SECRET_KEY"


        // encryptAES is an extension function on String; its output is sent as secure_key.
        val encryptedApiKey = apiKey.encryptAES(secretKey)
        Log.e("TAG", "updateWalletApi:{}", )

        progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "update_wallet_extra_game.php"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    val result = JSONObject(response)

                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    progressDialog.hideDialog()

                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
            } )
         {
            override fun getParams(): Map<String, String> {
                val map =
                    HashMap<String, String>()

                map["user_mobile"] =
                    cmn.preference.getString("mobile", "").toString()
                map["wallet_amount"] =
                    wallet.balance.toString()
                map["secure_key"] =
                    encryptedApiKey

                return map
            }

           }
        val socketTimeout = 0
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        stringRequest.setRetryPolicy(policy)
        queue.add(stringRequest)
    }

    private fun animateJackpot() {
        flashJackpotText()
        launchCoinAnimation()
    }

    private fun animateWin() {
        // Fades in over 200 ms and is repeated three more times, each repeat running in the
        // opposite direction, so the pulse lasts about 800 ms.
        val fadeIn = AlphaAnimation(0.3f, 1.0f)
        fadeIn.duration = 200
        fadeIn.repeatMode = Animation.REVERSE
        fadeIn.repeatCount = 3
        resultText.startAnimation(fadeIn)
    }

    private fun flashJackpotText() {
        // Starting at full transparency gives a stronger blink than animateWin; six passes of 300
        // ms last about 1.8 s.
        val flash = AlphaAnimation(0.0f, 1.0f)
        flash.duration = 300
        flash.repeatMode = Animation.REVERSE
        flash.repeatCount = 5
        resultText.startAnimation(flash)
    }

    /**
     * Adds 25 coin images across the bottom of the root layout and makes each one rise, drift
     * sideways, spin three turns and fade out at the same time. Each coin is removed from the
     * layout when its animation ends.
     */
    private fun launchCoinAnimation() {
        val coinCount = 25

        for (i in 0 until coinCount) {
            val coin = ImageView(this)
            coin.setImageResource(R.drawable.coin)

            // Each coin gets its own random square size from 40 to 80 pixels.
            val size = (40..80).random()
            val layoutParams = ConstraintLayout.LayoutParams(size, size)
            coin.layoutParams = layoutParams

            val randomX = rootLayout.width * Math.random()

            coin.x = randomX.toFloat()
            // Setting y puts the coin one layout height down, and the Y animator below moves it
            // from there up to the top.
            coin.y = rootLayout.height.toFloat()
            rootLayout.addView(coin)

            val animateY = ObjectAnimator.ofFloat(coin, "translationY",
                rootLayout.height.toFloat(), 0f).apply {
                duration = (1500..2500).random().toLong()
            }

            val animateX = ObjectAnimator.ofFloat(coin, "translationX",
                coin.x, coin.x + (-150..150).random()).apply {
                // The drift, fade and spin all use the rise's random duration of 1.5 to 2.5 s, so
                // all four animations end together.
                duration = animateY.duration
            }

            val fadeOut = ObjectAnimator.ofFloat(coin, "alpha", 1f, 0f).apply {
                duration = animateY.duration
            }

            val spin = ObjectAnimator.ofFloat(coin, "rotation", 0f, 1080f).apply {
                duration = animateY.duration
            }

            val set = AnimatorSet()
            set.playTogether(animateY, animateX, fadeOut, spin)
            // Coins start 100 ms apart, so the last of the 25 starts 2.4 s after the first.
            set.startDelay = (i * 100).toLong()
            set.start()

            // The listener is added after start, but it still runs, because the set ends only
            // after its delay and duration have passed.
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        rootLayout.removeView(coin)
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * These fields are set to null when the object is built, before onCreate calls
     * initializeSounds, even though they are declared at the end of the class.
     */
    private var spinSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null
    private var jackpotSound: MediaPlayer? = null




    override fun onDestroy() {
        super.onDestroy()
        // Reels still spinning neither settle nor update the wallet once the screen is gone.
        handler.removeCallbacksAndMessages(null)
        try {
            spinSound?.release()
            winSound?.release()
            jackpotSound?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the looping spin sound, but the reels and the pending result
        // keep running on the handler.
        stopSpinSound()
    }
}
