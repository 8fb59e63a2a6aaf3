package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.quirzo.core.App;
import com.quirzo.core.R;

import java.util.Random;

import app.adapters.ViewClickListener;
import app.callbacks.ActionCallback;
import app.dispatch.ClickActionListener;
import app.utils.ResendCountDownTimer;

/** Math quiz: a right answer (after the ad) earns the quiz reward; a wrong one locks submit for delaySeconds. */
public class MathQuiz extends AppCompatActivity {
    public final MathQuiz activity = this;
    public Binding binding;
    public int correctAnswer;
    public int delaySeconds = 10;
    public ResendCountDownTimer timer;
    public Dialog loadingDialog;
    /** the current question was answered wrong and its wait ran out: it pays nothing */
    boolean lost;
    private final Random random = new Random();

    public static final class Binding {
        public final View root;
        public final TextView questionText;
        public final EditText answerInput;
        public final AppCompatButton submitButton;
        public final TextView timerText;

        Binding(MathQuiz activity) {
            root = activity.findViewById(R.id.root);
            questionText = activity.findViewById(R.id.question);
            answerInput = activity.findViewById(R.id.answer);
            submitButton = activity.findViewById(R.id.submit);
            timerText = activity.findViewById(R.id.timer);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz);
        binding = new Binding(this);
        loadingDialog = InfoDialog.progress(this);
        binding.submitButton.setOnClickListener(new ViewClickListener(this, 4));
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 9));
        nextQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.adWrapper.listener = new ActionCallback(this, 2);
        App.adWrapper.load();
    }

    private void nextQuestion() {
        int a = random.nextInt(50) + 1;
        int b = random.nextInt(50) + 1;
        correctAnswer = a + b;
        lost = false;
        binding.questionText.setText(a + " + " + b + " = ?");
        binding.answerInput.setText("");
    }

    /** The wait after a wrong answer is over: submit works again, the question is lost. */
    public void onTimeUp() {
        lost = true;
        binding.submitButton.setEnabled(true);
        binding.submitButton.setAlpha(1f);
        binding.timerText.setText("");
    }

    /** Credits a question answered right, then shows the next one. */
    public void proceed() {
        if (!lost) {
            Ui.credit(this, 1, 0, 0);
        }
        nextQuestion();
    }
}
