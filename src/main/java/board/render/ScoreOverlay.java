/*
 * Controls an overlay view holding a score text and two buttons. The constructor finds them under
 * the given root and hides everything; showScore and showSuccessButton reveal parts, and animateIn
 * shows the root with an animation. Children hidden by hideAll stay GONE until shown one by one,
 * even when the root appears.
 */
package board.render;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.syneza.christmas.lights.R;

public class ScoreOverlay
{
	private Button successButton;
	private Button retryButton;
	private TextView scoreText;
	private View root;
	
	public ScoreOverlay(View overlayRoot)
	{
		root = overlayRoot;
		
		scoreText = root.findViewById(R.id.overlay_score_text);
		successButton = root.findViewById(R.id.overlay_score_success_button);
		retryButton = root.findViewById(R.id.overlay_score_retry_button);
		hideAll();
	}
	
	/**
	 * Also drops both click listeners, so a hidden overlay keeps no earlier callback.
	 */
	public void hideAll()
	{
		root.setVisibility(View.GONE);
		retryButton.setOnClickListener(null);
		successButton.setOnClickListener(null);
		retryButton.setVisibility(View.GONE);
		successButton.setVisibility(View.GONE);
		scoreText.setVisibility(View.GONE);
	}

	/**
	 * The click handler disables the button first, so further taps don't run the callback again.
	 * With destroy true the overlay is hidden, and its listeners cleared, before the callback
	 * runs. Each call re-enables the button.
	 */
	public void showSuccessButton(String message, int imgRsc, final Runnable callback, final boolean destroy)
	{
		successButton.setText(message);
		successButton.setBackgroundResource(imgRsc);
		successButton.setOnClickListener( new View.OnClickListener(){
			public void onClick(View v)
			{
				successButton.setEnabled(false);
				if(destroy)
					hideAll();
				
				if(callback != null)
					callback.run();
			}
		});
		successButton.setEnabled(true);
		successButton.setVisibility(View.VISIBLE);
	}
	
	public void showScore(String score)
	{
		scoreText.setText(score);
		scoreText.setVisibility(View.VISIBLE);
	}

	public void setButtonsVisible(boolean success, boolean retry)
	{
		successButton.setVisibility(success?View.VISIBLE:View.GONE);
		retryButton.setVisibility(retry?View.VISIBLE:View.GONE);
		
	}

	/**
	 * The root is made visible after the animation starts, so the first frame shows it animating.
	 */
	public void animateIn(Context context, int resource)
	{
		Animation anim = AnimationUtils.loadAnimation(context, resource);
		root.startAnimation(anim);
		root.setVisibility(View.VISIBLE);
	}

}
