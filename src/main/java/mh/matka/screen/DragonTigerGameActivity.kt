/*
 * Runs rounds of a Dragon, Tiger or Tie betting game on one screen. The user picks a side and a
 * stake, the local Wallet is debited, and the cards animate; after a fixed delay GameLogic decides
 * the round. getWallet loads the balance from the server into the Wallet model before play. After
 * each round the resulting balance is saved to the database and posted back by updateWalletApi,
 * and a refusal from the server triggers a fresh getWallet. The shared fields gameInProgress,
 * selectedBet and currentBidAmount gate every handler, and the last ten stored rounds are shown in
 * a horizontal list.
 */
package mh.matka.screen

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.models.Wallet
import mh.matka.utils.DatabaseHelper
import mh.matka.utils.GameLogic
import mh.matka.utils.GameResult
import mh.matka.utils.HistoryAdapter

import org.json.JSONException
import org.json.JSONObject

class DragonTigerGameActivity : BaseActivity() {

    // UI Components
    private lateinit var dragonCardImage: ImageView
    private lateinit var tigerCardImage: ImageView
    private lateinit var dragonCardText: TextView
    private lateinit var tigerCardText: TextView
    private lateinit var balanceText: TextView
    private lateinit var lastResultText: TextView
    private lateinit var gameStatusText: TextView
    private lateinit var bidAmountInput: EditText
    private lateinit var dragonBetButton: Button
    private lateinit var tigerBetButton: Button
    private lateinit var tieBetButton: Button
    private lateinit var dealButton: Button
    private lateinit var addAmount: Button
    private lateinit var historyButton: Button
    private lateinit var walletButton: Button
    private lateinit var chipButtons: LinearLayout
    private lateinit var recentResultsRecycler: RecyclerView
    private lateinit var backBt: ImageView

    // Sound Effects
    private var buttonClickSound: MediaPlayer? = null
    private var cardDealSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null
    private var loseSound: MediaPlayer? = null
    private var coinDropSound: MediaPlayer? = null
    private var shuffleSound: MediaPlayer? = null

    // Game Logic
    private lateinit var gameLogic: GameLogic
    private lateinit var dbHelper: DatabaseHelper
    /**
     * Replaced by a new Wallet on every successful getWallet response, which then adds the fetched
     * amount to its balance. Between fetches, placeBet and addWinnings change it locally.
     */
    private var wallet = Wallet()
    private lateinit var historyAdapter: HistoryAdapter

    // Game State
    private var selectedBet: GameResult.BetType? = null
    /**
     * Written by the chip buttons, the addAmount button and updateBidAmount. validateBet calls
     * updateBidAmount first, so the text in bidAmountInput overrides any earlier chip or addAmount
     * value at deal time.
     */
    private var currentBidAmount = 0.0
    /**
     * True from the moment dealCards passes validation until the delayed reset in
     * processGameResult. While it is true, selectBet and dealCards are refused, the deal button
     * stays disabled, and back presses ask for confirmation.
     */
    private var gameInProgress = false
    /**
     * One chip button is built per entry. Its label uses toInt, so 25.0 is shown as ₹25 while the
     * full Double is written into the input.
     */
    private val QUICK_BET_AMOUNTS = arrayOf(10.0, 25.0, 50.0, 100.0, 250.0, 500.0)
    /**
     * Assigned in onCreate before getWallet, because both requests read the stored mobile number
     * through it in getParams.
     */
    lateinit var cmn: Common

    /**
     * Holds the last fetched balance as a two-decimal string, or "0.0" when the server reports
     * failure. It is lateinit and is only read inside getWallet right after it is assigned.
     */
    private lateinit var walletAmount: String
    private lateinit var progressDialog: ViewDialog

    /**
     * The order matters: initializeUI binds every lateinit view before setupClickListeners and
     * loadRecentResults use them. cmn is created before getWallet queues a request whose
     * parameters need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        setContentView(R.layout.activity_dragon_tiger_game)

        initializeComponents()
        initializeSoundEffects()
        initializeUI()
        setupClickListeners()
        loadRecentResults()

        cmn = Common(this)

        getWallet()
    }

    /**
     * Posts phone_number and expects JSON with success and data.wallet. On success "1" (any case)
     * the value is reformatted to two decimals, for example "1234.5" becomes "1234.50" and then
     * 1234.5, and updateUI refreshes the balance and the deal button. On any other success value
     * only walletAmount is set to "0.0", so the Wallet and the UI keep their previous balance.
     */
    fun getWallet() {
        progressDialog = ViewDialog(this@DragonTigerGameActivity)
        progressDialog.showDialog()
        val queue = Common.requestQueue(applicationContext)

        val request: StringRequest =
            object : StringRequest(
                Method.POST,
                Common.baseUrl + "get_wallet.php",
                Response.Listener { response ->
                    try {
                        val jObj = JSONObject(response)
                        if (jObj.getString("success").equals("1", ignoreCase = true)) {

                            val walletValue = jObj.optJSONObject("data").optString("wallet")

                            val decimalFormat = DecimalFormat("#0.00", java.text.DecimalFormatSymbols(Locale.US))
                            val formattedValue: String = decimalFormat.format(walletValue.toDouble())
                            wallet = Wallet()
                            walletAmount = formattedValue
                            wallet.setBalance(wallet.getBalance() + walletAmount.toDouble())
                            updateUI()

                        } else {
                            walletAmount = "0.0"
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } finally {
                        // Runs on every path through this listener, including JSON errors, so the
                        // progress dialog never stays up after a response.
                        progressDialog.hideDialog()
                    }
                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                    progressDialog.hideDialog()
                }) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["phone_number"] = cmn.getPreference().getString("mobile", "").toString()
                    return params
                }
            }

        request.setRetryPolicy(DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        queue.add(request)
    }

    private fun initializeComponents() {
        gameLogic = GameLogic()
        dbHelper = DatabaseHelper(this)
    }

    /**
     * A failing player leaves its field null, and the catch lets the screen open without sound.
     * Every later use goes through safe calls, so a null player is simply skipped.
     */
    private fun initializeSoundEffects() {
        try {
            buttonClickSound = MediaPlayer.create(this, R.raw.button_click)
            cardDealSound = MediaPlayer.create(this, R.raw.card_deal)
            winSound = MediaPlayer.create(this, R.raw.win_sound)
            loseSound = MediaPlayer.create(this, R.raw.lose_sound)
            coinDropSound = MediaPlayer.create(this, R.raw.coin_drop)
            shuffleSound = MediaPlayer.create(this, R.raw.shuffle)

            // Set volume levels
            setMediaPlayerVolume(buttonClickSound, 0.3f)
            setMediaPlayerVolume(cardDealSound, 0.5f)
            setMediaPlayerVolume(winSound, 0.8f)
            setMediaPlayerVolume(loseSound, 0.6f)
            setMediaPlayerVolume(coinDropSound, 0.4f)
            setMediaPlayerVolume(shuffleSound, 0.3f)

        } catch (e: Exception) {
            // Continue without sounds
            e.printStackTrace()
        }
    }

    private fun setMediaPlayerVolume(mp: MediaPlayer?, volume: Float) {
        mp?.setVolume(volume, volume)
    }

    /**
     * A sound that is already playing is rewound to its start instead of being started again, so
     * quick repeated taps restart the effect. A null player does nothing.
     */
    private fun playSound(mp: MediaPlayer?) {
        try {
            if (mp?.isPlaying == true) {
                mp.seekTo(0)
            } else {
                mp?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before any listener or reset touches the views, since all view fields are lateinit.
     */
    private fun initializeUI() {
        dragonCardImage = findViewById(R.id.dragonCardImage)
        tigerCardImage = findViewById(R.id.tigerCardImage)
        dragonCardText = findViewById(R.id.dragonCardText)
        tigerCardText = findViewById(R.id.tigerCardText)
        balanceText = findViewById(R.id.balanceText)
        lastResultText = findViewById(R.id.lastResultText)
        gameStatusText = findViewById(R.id.gameStatusText)
        bidAmountInput = findViewById(R.id.bidAmountInput)
        dragonBetButton = findViewById(R.id.dragonBetButton)
        tigerBetButton = findViewById(R.id.tigerBetButton)
        tieBetButton = findViewById(R.id.tieBetButton)
        dealButton = findViewById(R.id.dealButton)
        addAmount = findViewById(R.id.addAmount)
        historyButton = findViewById(R.id.historyButton)
        walletButton = findViewById(R.id.walletButton)
        chipButtons = findViewById(R.id.chipButtons)
        recentResultsRecycler = findViewById(R.id.recentResultsRecycler)
        backBt = findViewById(R.id.backBt)

        // Initialize adapter
        historyAdapter = HistoryAdapter()
        recentResultsRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recentResultsRecycler.adapter = historyAdapter

        // Setup quick bet buttons
        setupChipButtons()

        // Initialize card display
        resetCardDisplay()

        addAmount.setOnClickListener {
            // Only amounts above 9 are accepted, so 10 is the smallest stake. Empty or non-numeric
            // text counts as 0.0 and shows the minimum toast.
            if ((bidAmountInput.text.toString().toDoubleOrNull() ?: 0.0) > 9) {
                playSound(coinDropSound)
                currentBidAmount = bidAmountInput.text.toString().toDouble()
            } else {
                Toast.makeText(this, "Minimum 10 amount added", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clears the container first, so calling this again replaces the chips instead of adding
     * duplicates. Each chip writes its amount into the input, for example "50.0", so a later
     * updateBidAmount reads back the same value.
     */
    private fun setupChipButtons() {
        chipButtons.removeAllViews()
        for (amount in QUICK_BET_AMOUNTS) {
            val button = Button(this).apply {
                text = "₹${amount.toInt()}"
                setOnClickListener {
                    playSound(coinDropSound)
                    bidAmountInput.setText(amount.toString())
                    currentBidAmount = amount
                }
            }
            chipButtons.addView(button)
        }
    }

    private fun setupClickListeners() {
        // Bet selection buttons
        dragonBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.DRAGON)
        }

        tigerBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.TIGER)
        }

        tieBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.TIE)
        }

        // Deal button
        dealButton.setOnClickListener {
            playSound(cardDealSound)
            dealCards()
        }

        // Bid amount input
        bidAmountInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateBidAmount()
            }
        }

        backBt.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Refused while a round runs, so the bet that processGameResult reads cannot change mid-round.
     */
    private fun selectBet(betType: GameResult.BetType) {
        if (gameInProgress) {
            Toast.makeText(this, "Game in progress!", Toast.LENGTH_SHORT).show()
            return
        }

        selectedBet = betType
        updateBetButtonStyles()
        updateDealButtonState()

        // Show selection feedback
        gameStatusText.text = "Selected: ${betType.name}"
    }

    /**
     * All three buttons are reset before one is highlighted, so at most one carries a bet colour.
     * A null selection leaves all three normal.
     */
    private fun updateBetButtonStyles() {
        // Reset all buttons
        dragonBetButton.setBackgroundColor(getColor(R.color.button_normal))
        tigerBetButton.setBackgroundColor(getColor(R.color.button_normal))
        tieBetButton.setBackgroundColor(getColor(R.color.button_normal))

        // Highlight selected bet
        when (selectedBet) {
            GameResult.BetType.DRAGON -> dragonBetButton.setBackgroundColor(getColor(R.color.dragon_color))
            GameResult.BetType.TIGER -> tigerBetButton.setBackgroundColor(getColor(R.color.tiger_color))
            GameResult.BetType.TIE -> tieBetButton.setBackgroundColor(getColor(R.color.tie_color))
            else -> {}
        }
    }

    private fun updateBidAmount() {
        val amount = bidAmountInput.text.toString().toDoubleOrNull() ?: 0.0
        currentBidAmount = amount
        updateDealButtonState()
    }

    /**
     * All four conditions must hold. For example, a bid of 50 that wallet.canAffordBid rejects
     * leaves the button disabled and showing "Select Bet & Amount".
     */
    private fun updateDealButtonState() {
        val canDeal = selectedBet != null &&
                currentBidAmount > 0 &&
                wallet.canAffordBid(currentBidAmount) &&
                !gameInProgress

        dealButton.isEnabled = canDeal
        dealButton.text = if (canDeal) "DEAL CARDS" else "Select Bet & Amount"
    }

    /**
     * The steps run in order: validate, mark the round as running, lock the controls, then debit
     * the stake through placeBet. If the debit is refused, the flag and the controls are restored
     * before returning. The 1000 ms card animation ends well before the result runs at 2000 ms on
     * the main thread's handler.
     */
    private fun dealCards() {
        if (gameInProgress || !validateBet()) return

        gameInProgress = true
        gameStatusText.text = "Dealing cards..."

        // Disable controls during game
        setControlsEnabled(false)

        // Place bet
        if (!wallet.placeBet(currentBidAmount)) {
            Toast.makeText(this, "Insufficient balance!", Toast.LENGTH_SHORT).show()
            gameInProgress = false
            setControlsEnabled(true)
            return
        }

        // Play shuffle sound
        playSound(shuffleSound)

        // Animate card dealing
        animateCardDealing()

        // Process game result after animation
        android.os.Handler().postDelayed({
            processGameResult()
        }, 2000)
    }

    /**
     * Re-reads the input first so a stale chip value cannot be dealt. The checks run in order:
     * side chosen, positive amount, minimum 10, then affordability. For example, "5" passes the
     * positive check and is stopped by the minimum.
     */
    private fun validateBet(): Boolean {
        updateBidAmount()

        if (selectedBet == null) {
            Toast.makeText(this, "Please select Dragon, Tiger, or Tie", Toast.LENGTH_SHORT).show()
            return false
        }

        if (currentBidAmount <= 0) {
            Toast.makeText(this, "Please enter a valid bid amount", Toast.LENGTH_SHORT).show()
            return false
        }

        if (currentBidAmount < 10) {
            Toast.makeText(this, "Minimum 10 amount added", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!wallet.canAffordBid(currentBidAmount)) {
            Toast.makeText(this, "Insufficient balance!", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Resets both cards, then plays mirrored moves over 1000 ms. Dragon slides in from -500 px and
     * flips from -180°, Tiger from +500 px and +180°, and both grow from 0.8 to full size.
     */
    private fun animateCardDealing() {
        // Reset cards
        resetCardDisplay()

        val dragonSlide = ObjectAnimator.ofFloat(dragonCardImage, "translationX", -500f, 0f)
        val tigerSlide = ObjectAnimator.ofFloat(tigerCardImage, "translationX", 500f, 0f)

        val dragonFlip = ObjectAnimator.ofFloat(dragonCardImage, "rotationY", -180f, 0f)
        val tigerFlip = ObjectAnimator.ofFloat(tigerCardImage, "rotationY", 180f, 0f)

        val dragonScale = ObjectAnimator.ofFloat(dragonCardImage, "scaleX", 0.8f, 1.0f)
        val dragonScaleY = ObjectAnimator.ofFloat(dragonCardImage, "scaleY", 0.8f, 1.0f)

        val tigerScale = ObjectAnimator.ofFloat(tigerCardImage, "scaleX", 0.8f, 1.0f)
        val tigerScaleY = ObjectAnimator.ofFloat(tigerCardImage, "scaleY", 0.8f, 1.0f)

        val dragonAnimation = AnimatorSet().apply {
            playTogether(dragonSlide, dragonFlip, dragonScale, dragonScaleY)
            duration = 1000
        }

        val tigerAnimation = AnimatorSet().apply {
            playTogether(tigerSlide, tigerFlip, tigerScale, tigerScaleY)
            duration = 1000
        }

        val totalAnimation = AnimatorSet().apply {
            playTogether(dragonAnimation, tigerAnimation)
        }

        totalAnimation.start()
    }

    /**
     * selectedBet is non-null here because validateBet required it and selectBet refuses changes
     * while gameInProgress is true. The stake has already been debited in dealCards.
     */
    private fun processGameResult() {
        val gameResult = gameLogic.playGame(selectedBet!!, currentBidAmount)
        gameResult.balanceAfter = wallet.getBalance()

        // Display cards
        displayCards(gameResult)

        // Handle win/loss
        if (gameResult.winAmount > 0) {
            // Credited at once, so the saved balanceAfter and the balance later posted by
            // updateWalletApi include the win. Only the sound and the animation wait 500 ms.
            wallet.addWinnings(gameResult.winAmount)
            android.os.Handler().postDelayed({
                playSound(winSound)
                celebrateWin()
            }, 500)
        } else {
             android.os.Handler().postDelayed({
                playSound(loseSound)
            }, 500)
        }

        // Update balance
        gameResult.balanceAfter = wallet.getBalance()

        // Save to database
        dbHelper.addGameResult(gameResult)

        // Update UI
        updateGameResult(gameResult)

        // Re-enable controls
        android.os.Handler().postDelayed({
            gameInProgress = false
            selectedBet = null
            currentBidAmount = 0.0
            bidAmountInput.setText("")
            resetCardDisplay()
            setControlsEnabled(true)
            updateBetButtonStyles()
            updateDealButtonState()
            loadRecentResults()

            // Reset status message
            gameStatusText.text = "Place your bet and click DEAL CARDS"
            gameStatusText.setTextColor(getColor(android.R.color.white))
        }, 2000)
    }

    /**
     * The card names start hidden because resetCardDisplay set their alpha to 0. They fade in over
     * 500 ms, Dragon after 200 ms and Tiger after 400 ms.
     */
    private fun displayCards(result: GameResult) {
        // Set card values
        dragonCardText.text = result.dragonCard.getDisplayName()
        tigerCardText.text = result.tigerCard.getDisplayName()

        // Make card images visible
        dragonCardImage.visibility = View.VISIBLE
        tigerCardImage.visibility = View.VISIBLE

        // Set winning card images based on game result
        showWinningCardImage(result)

        // Animate text appearance
        val dragonTextFade = ObjectAnimator.ofFloat(dragonCardText, "alpha", 0f, 1f).apply {
            duration = 500
            startDelay = 200
        }

        val tigerTextFade = ObjectAnimator.ofFloat(tigerCardText, "alpha", 0f, 1f).apply {
            duration = 500
            startDelay = 400
        }

        dragonTextFade.start()
        tigerTextFade.start()
    }

    /**
     * The when covers all three outcomes. The losing side shows the card back, and a tie glows on
     * both cards.
     */
    private fun showWinningCardImage(result: GameResult) {
        // Show actual card images based on game outcome
        when (result.outcome) {
            GameResult.GameOutcome.DRAGON_WIN -> {
                // Show dragon win image
                dragonCardImage.setImageResource(R.drawable.dragon_win)
                tigerCardImage.setImageResource(R.drawable.card_back)
                addWinningGlowEffect(dragonCardImage)
            }
            GameResult.GameOutcome.TIGER_WIN -> {
                // Show tiger win image
                tigerCardImage.setImageResource(R.drawable.tiger_win)
                dragonCardImage.setImageResource(R.drawable.card_back)
                addWinningGlowEffect(tigerCardImage)
            }
            GameResult.GameOutcome.TIE -> {
                // Show both winning images
                dragonCardImage.setImageResource(R.drawable.dragon_win)
                tigerCardImage.setImageResource(R.drawable.tiger_win)
                addWinningGlowEffect(dragonCardImage)
                addWinningGlowEffect(tigerCardImage)
            }
        }
    }

    /**
     * A single 1000 ms pulse: 500 ms growing to 110% while dimming to alpha 0.7, then 500 ms back
     * to full size and full alpha. It does not repeat.
     */
    private fun addWinningGlowEffect(imageView: ImageView) {
        // Create a gentle pulsing glow effect
        val scaleUp = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.1f)
        val scaleDown = ObjectAnimator.ofFloat(imageView, "scaleX", 1.1f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.1f, 1f)

        // Add alpha pulse
        val alphaDown = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.7f)
        val alphaUp = ObjectAnimator.ofFloat(imageView, "alpha", 0.7f, 1f)

        val pulsingAnimation = AnimatorSet().apply {
            playTogether(scaleUp, scaleUpY, alphaDown)
            duration = 500
        }

        val pulseBackAnimation = AnimatorSet().apply {
            playTogether(scaleDown, scaleDownY, alphaUp)
            duration = 500
        }

        val completeAnimation = AnimatorSet().apply {
            playSequentially(pulsingAnimation, pulseBackAnimation)
        }

        completeAnimation.start()
    }

    /**
     * Scales the status text 1 to 1.2 to 1 over 600 ms. repeatCount 2 gives three pulses, about
     * 1800 ms in all.
     */
    private fun celebrateWin() {
        // Simple celebration animation
        val scaleX = ObjectAnimator.ofFloat(gameStatusText, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 600
            repeatCount = 2
        }
        val scaleY = ObjectAnimator.ofFloat(gameStatusText, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 600
            repeatCount = 2
        }

        val celebration = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }

        celebration.start()
    }

    /**
     * Also called at the start of each deal and at round end. Texts go to alpha 0 so the fades in
     * displayCards start from hidden, and images return to card backs at normal scale and alpha.
     */
    private fun resetCardDisplay() {
        dragonCardText.text = "?"
        tigerCardText.text = "?"

        // Reset to card back images
        dragonCardImage.setImageResource(R.drawable.card_back)
        tigerCardImage.setImageResource(R.drawable.card_back)

        // Hide card texts
        dragonCardText.alpha = 0f
        tigerCardText.alpha = 0f

        // Reset scale and alpha
        dragonCardImage.scaleX = 1f
        dragonCardImage.scaleY = 1f
        dragonCardImage.alpha = 1f

        tigerCardImage.scaleX = 1f
        tigerCardImage.scaleY = 1f
        tigerCardImage.alpha = 1f
    }

    /**
     * A win shows winAmount and a loss shows bidAmount, each with two decimals; for example a
     * winAmount of 95.0 prints "+₹95.00". The history line truncates the bid, so 50.75 appears as
     * "(₹50)". The balance text is refreshed before the new balance is posted to the server.
     */
    private fun updateGameResult(result: GameResult) {
        val resultMessage: String

        // Update result text with special styling for results
        if (result.winAmount > 0) {
            val winText = when (result.outcome) {
                GameResult.GameOutcome.DRAGON_WIN -> "🐲 DRAGON WINS!"
                GameResult.GameOutcome.TIGER_WIN -> "🐅 TIGER WINS!"
                GameResult.GameOutcome.TIE -> "🤝 TIE!"
            }
            gameStatusText.setTextColor(getColor(R.color.win_color))
            resultMessage = String.format("$winText YOU WIN! +₹%.2f", result.winAmount)
        } else {
            val lossText = when (result.outcome) {
                GameResult.GameOutcome.DRAGON_WIN -> "🐲 DRAGON WINS!"
                GameResult.GameOutcome.TIGER_WIN -> "🐅 TIGER WINS!"
                GameResult.GameOutcome.TIE -> "🤝 TIE!"
            }
            gameStatusText.setTextColor(getColor(R.color.lose_color))
            resultMessage = String.format("$lossText You Lost -₹%.2f", result.bidAmount)
        }

        gameStatusText.text = resultMessage

        lastResultText.text =
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()) + " - " +
                    result.resultText + " (₹" + result.bidAmount.toInt() + ")"

        updateUI()

        updateWalletApi()
    }

    /**
     * Sends user_mobile and the local balance after the round as wallet_amount. A success of "1"
     * needs no further action. A network error only shows a toast, so the local balance stays as
     * it is until the next fetch.
     */
    private fun updateWalletApi() {
        progressDialog = ViewDialog(this@DragonTigerGameActivity)
        progressDialog.showDialog()
        val queue = Common.requestQueue(applicationContext)

        val request: StringRequest =
            object : StringRequest(
                Method.POST,
                Common.baseUrl + "update_wallet_extra_game.php",
                Response.Listener { response ->
                    var refused = false
                    try {
                        val jObj = JSONObject(response)
                        // Any value other than exactly "1" counts as a refusal, including a
                        // missing key, which optString turns into "". If the body is not JSON,
                        // refused stays false and no refetch happens.
                        refused = jObj.optString("success") != "1"
                        if (refused) cmn.showToast(jObj.optString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } finally {
                        progressDialog.hideDialog()
                        // The server kept its balance: show that one again.
                        if (refused) getWallet()
                    }
                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                    progressDialog.hideDialog()
                    cmn.showToast("Network error")
                }) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["user_mobile"] = cmn.getPreference().getString("mobile", "").toString()
                    // Sent with Double.toString, for example 1234.5 as "1234.5", not with the
                    // two-decimal format used in getWallet.
                    params["wallet_amount"] = wallet.getBalance().toString()
                    return params
                }
            }

        request.setRetryPolicy(DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        queue.add(request)
    }

    /**
     * The deal button is left out here. Repeated deal taps during a round are stopped by the
     * gameInProgress check at the top of dealCards, and updateDealButtonState sets the button
     * again at round end.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        dragonBetButton.isEnabled = enabled
        tigerBetButton.isEnabled = enabled
        tieBetButton.isEnabled = enabled
        bidAmountInput.isEnabled = enabled

        // Enable or disable chip buttons
        for (i in 0 until chipButtons.childCount) {
            chipButtons.getChildAt(i).isEnabled = enabled
        }
    }

    /**
     * Fills the balance_2f string resource with the current Wallet balance, then recomputes
     * whether dealing is allowed, since affordability may have changed.
     */
    private fun updateUI() {
        balanceText.text = String.format(getString(R.string.balance_2f), wallet.getBalance())
        updateDealButtonState()
    }

    /**
     * Shows the ten most recent rows from DatabaseHelper. It runs on resume and after each round's
     * reset, and onCreate loads the list first.
     */
    private fun loadRecentResults() {
        val results = dbHelper.getRecentResults(10)
        historyAdapter.updateResults(results)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so the list matches the
        // database.
        loadRecentResults()
    }

    /**
     * pause keeps the players prepared. A later playSound finds isPlaying false and calls start,
     * which resumes from the paused position.
     */
    override fun onPause() {
        super.onPause()
        // Pause all sounds when activity is paused
        buttonClickSound?.pause()
        cardDealSound?.pause()
        winSound?.pause()
        loseSound?.pause()
        coinDropSound?.pause()
        shuffleSound?.pause()
    }

    // Clean up sound resources
    override fun onDestroy() {
        // Setting each field to null after release turns any later playSound or pause on it into a
        // no-op.
        super.onDestroy()
        buttonClickSound?.release()
        buttonClickSound = null
        cardDealSound?.release()
        cardDealSound = null
        winSound?.release()
        winSound = null
        loseSound?.release()
        loseSound = null
        coinDropSound?.release()
        coinDropSound = null
        shuffleSound?.release()
        shuffleSound = null
    }

    /**
     * While a round runs, back asks for confirmation, and Exit then performs the normal back
     * action. Outside a round, back acts normally right away.
     */
    override fun onBackPressed() {
        if (gameInProgress) {
            AlertDialog.Builder(this)
                .setTitle("Game in Progress")
                .setMessage("A game is currently in progress. Are you sure you want to exit?")
                .setPositiveButton("Exit") { _, _ ->
                    playSound(buttonClickSound)
                    super.onBackPressed()
                }
                .setNegativeButton("Stay") { dialog, _ ->
                    playSound(buttonClickSound)
                    dialog.dismiss()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }
}
