/*
 * Runs a tap-to-run game on AndEngine. The engine calls onCreateEngineOptions, then
 * onCreateResources to load textures and the font, then onCreateScene to build the background,
 * runner sprites, two alternating tap buttons, a jump button and three labels. Each accepted tap
 * raises count, which is shown as meters and divided by elapsed seconds to give a speed, and some
 * right-button taps place a Hurdle. Each frame, an update handler checks whether the newest hurdle
 * touches the jump Player while no jump is under way; on a hit it saves the score locally, posts
 * it with the stored name to a server script, and finishes the activity. The touch handlers and
 * the update handler share static state, which init resets when each scene is built.
 */
package com.dortaFen.www;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.dortaFen.www.helper.BaseHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class CharacterJump extends SimpleBaseGameActivity {


	/*
	 * Defining basics for the game.
	 */
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	private Camera camera;

	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;

	private ITextureRegion mParallaxLayerBack;
	private ITextureRegion mParallaxLayerTop;
	private ITextureRegion mParallaxLayerBottom;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mBitmapTextureAtlasBlue;
	private BitmapTextureAtlas mRunnerTextureAtlas;
	private BitmapTextureAtlas mRunnerTextureAtlas2;
	private BitmapTextureAtlas mBitmapTextureAtlasJumpButton;
	private BitmapTextureAtlas mBitmapTextureAtlasJump;
	private BitmapTextureAtlas mBitmapTextureAtlasStone;
	private BitmapTextureAtlas mRunnerTextureAtlasDown;
	private ITextureRegion mFaceTextureRegion;
	private ITextureRegion mFaceTextureRegion2;
	private ITextureRegion mFaceTextureRegionBlue;
	private ITextureRegion mRunnerTextureRegion1;
	private ITextureRegion mRunnerTextureRegion2;
	private TiledTextureRegion mFaceTextureRegionStone;
	private ITextureRegion mFaceTextureRegionJumpButton;
	private TiledTextureRegion mFaceTextureRegionJump;
	private ITextureRegion mRunnerTextureRegionDown;

	private Font mFont;
	/**
	 * bRight alone decides which button accepts the next tap: both flags become true after a left
	 * tap and false after a right tap. bLeftD and bRightD remember the previous tap so the next
	 * tap can restore that side's sprites.
	 */
	boolean bLeft = false;
	boolean bRight = false;
	boolean bLeftD = false;
	boolean bRightD = false;
	/**
	 * These are static, so they live as long as the class does in the process. jump is used both
	 * as the jump sprite and as the body tested against hurdles; bUp or bDown blocks a new jump,
	 * and jumping blocks both tap buttons and the collision test.
	 */
	static Player jump;
	static boolean bUp = false;
	static boolean bDown = false;
	static boolean jumping = false;
	static int actionCount = 0;
	static int jumpCount = 0;
	static boolean rolling = false;
	/**
	 * hurdleObj keeps placed hurdles in order and hurdleCnt counts them, so hurdleObj[hurdleCnt -
	 * 1] is the newest, the only one tested for collision.
	 */
	static Hurdle hurdleObj[] = new Hurdle[100];
	static Integer hurdleCnt = 0;
	static boolean bCollision = false;
	static String calcuTimeString = "0";

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument turns on full-screen mode; the fixed landscape orientation matches
		// the wide camera.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				this.camera);

		return engineOptions;

	}

	Text leftText;
	Text centerText;
	Text rightText;
	/**
	 * count is the number of accepted taps, the meters shown on screen, and the score saved on
	 * collision.
	 */
	public Integer count = 0;
	Scene scene;
	Sprite down;
	Sprite face;
	Sprite face2;

	/**
	 * calcuTime is recomputed every frame as whole seconds counted from the first tap.
	 */
	long calcuTime = 0;
	int finalCount = 0;

	long startTime = 0; // 게임시작시간, 속도를 계산하기위한 기준 시간
	long waitTime = 0; // 시작부터 첫 클릭시간 까지의 시간 즉 start~first Click
	long velocity = 0; // 현재의 속도값 저장 초당 이동거리 개념

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All three background layers share one 1280 by 1000 atlas, loaded at y offsets 0, 700 and
		// 150, so the atlas must hold each image at its offset.
		this.mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1280, 1000);
		this.mParallaxLayerTop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"cloud.png", 0, 0);
		this.mParallaxLayerBottom = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"plant.png", 0, 700);
		this.mParallaxLayerBack = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"bg_an.jpg", 0, 150);
		// A region can only be drawn after its atlas is loaded, so each atlas below is loaded
		// right after its region is created.
		this.mAutoParallaxBackgroundTexture.load();

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"red_tr.gif", 0, 0);
		this.mBitmapTextureAtlas.load();

		this.mBitmapTextureAtlasBlue = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegionBlue = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBlue, this,
						"blue_tr.gif", 0, 0);
		this.mBitmapTextureAtlasBlue.load();

		this.mRunnerTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		// Each runner pose gets its own atlas so that both can sit at the same 0,0 origin.
		this.mRunnerTextureAtlas2 = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mRunnerTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mRunnerTextureAtlas, this, "man1_tr.gif",
						0, 0);
		this.mRunnerTextureAtlas.load();

		this.mRunnerTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mRunnerTextureAtlas2, this, "man2_tr.gif",
						0, 0);
		this.mRunnerTextureAtlas2.load();

		this.mBitmapTextureAtlasJumpButton = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		// The jump button reuses the blue image, but in a separate atlas.
		this.mFaceTextureRegionJumpButton = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasJumpButton, this,
						"blue_tr.gif", 0, 0);
		this.mBitmapTextureAtlasJumpButton.load();

		this.mBitmapTextureAtlasJump = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		// One column and one row give a single-tile region, the TiledTextureRegion type that
		// Player and Hurdle are built from.
		this.mFaceTextureRegionJump = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureAtlasJump, this,
						"jump_tr.gif", 0, 0, 1, 1);
		this.mBitmapTextureAtlasJump.load();

		this.mBitmapTextureAtlasStone = new BitmapTextureAtlas(
				this.getTextureManager(), 72, 68, TextureOptions.BILINEAR);
		this.mFaceTextureRegionStone = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureAtlasStone, this,
						"huddle_tr.gif", 0, 0, 1, 1);
		this.mBitmapTextureAtlasStone.load();

		this.mRunnerTextureAtlasDown = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mRunnerTextureRegionDown = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mRunnerTextureAtlasDown, this,
						"down_tr.gif", 0, 0);
		this.mRunnerTextureAtlasDown.load();
		
		
		
		FontFactory.setAssetBasePath("font/");
		// Renders Plok.ttf at size 28, white and antialiased, into a 512 by 512 font texture.
		this.mFont = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "Plok.ttf", 28, true, Color.WHITE);
		this.mFont.load();
		// The clock starts here, before the scene exists. onUpdate later subtracts the seconds
		// that pass before the first tap, so loading and waiting time are not counted.
		startTime = System.currentTimeMillis();
	}
	
	
	/**
	 * 점수와 이름을 받아서 서버에 저장한다.
	 * @param count 점수이다. 
	 */
	public void saveScore(Integer count){
		// The score is committed synchronously to the private preferences first, so it is stored
		// even if the network post below fails.
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("score", count.toString());
		editor.commit();
		
		// The name is read from the same preferences under the key editText; if no name is stored,
		// an empty name is posted.
		String name = pref.getString("editText", "");
		String url = BaseHelper.URL + "getScore.php";
		// This call blocks until the server answers. Any protocol or I/O error is printed and
		// dropped, and the reply is ignored.
		try {
			sendData(name, count.toString(), url);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the name and score as a form and returns the response body. BasicResponseHandler
	 * throws an HttpResponseException, a kind of ClientProtocolException, for any status of 300 or
	 * above.
	 */
	private String sendData(String name, String score, String url) 
			throws ClientProtocolException, IOException{
		HttpPost request = makeHttpPost(name, score, url);
		HttpClient client = new DefaultHttpClient();
		ResponseHandler<String> reshandler = new BasicResponseHandler();
		return client.execute(request, reshandler);
	}
	
	/**
	 * Builds the POST with two form fields, name and score, in that order.
	 */
	private HttpPost makeHttpPost(String name, String score, String url){
		HttpPost post = new HttpPost(url);
		Vector<NameValuePair> params = new Vector<NameValuePair>();
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("score", score));
		post.setEntity(makeEntity(params));
		return post;
	}
	
	/**
	 * Form-encodes the pairs as UTF-8. If that encoding is rejected, it prints the error and
	 * returns null, which setEntity then receives.
	 */
	private HttpEntity makeEntity(Vector<NameValuePair> params){
		HttpEntity result = null;
		try{
			result = new UrlEncodedFormEntity(params, "UTF-8");
		} catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Asks before leaving a game in progress. setCancelable(false) stops the back key from
	 * dismissing the dialog, so the player must choose: Yes finishes the activity without saving,
	 * and No only closes the dialog.
	 */
	void setDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon)
				.setTitle("DortaFen")
				.setMessage("메인으로 돌아 가시겠습니까? 도중에 중단하면 기록이 저장되지 않습니다.")
				.setCancelable(false).setPositiveButton("예",
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {
						finish();

					}
				}).setNegativeButton("아니오",
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void back() {
		setDialog();
	}

	@Override
	public void onBackPressed() {
		back();
	}

	/**
	 * Static fields keep a previous game's values while the process lives, so each one is set back
	 * to its start value here, and Hurdle.VELOCITY returns to BASE_VELOCITY. Instance fields such
	 * as bLeft start fresh with each new activity object.
	 */
	public void init() {
		calcuTimeString = "0";
		bUp = false;
		bDown = false;
		jumping = false;
		actionCount = 0;
		jumpCount = 0;
		rolling = false;
		hurdleObj = new Hurdle[100];
		hurdleCnt = 0;
		bCollision = false;
		Hurdle.VELOCITY = Hurdle.BASE_VELOCITY;
	}

	@Override
	protected Scene onCreateScene() {
		// count and the static fields are reset before any touch handler or update handler is
		// registered, so the first frame sees a clean state.
		count = 0;
		this.scene = new Scene();
		init();
		// The background color is black and the parallax changes by 5 units per second. The layer
		// factors of 2, 5 and 10 scale that, so the back image moves slowest and the plant strip
		// fastest.
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(
				0, 0, 0, 5);
		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(2.0f,
				new Sprite(0, 0, this.mParallaxLayerBack,
						vertexBufferObjectManager)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(5.0f,
				new Sprite(0, 80, this.mParallaxLayerTop,
						vertexBufferObjectManager)));
		// Placed at CAMERA_HEIGHT minus its own height, so the strip's bottom edge meets the
		// bottom of the screen.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(10.0f,
				new Sprite(0, CAMERA_HEIGHT - this.mParallaxLayerBottom.getHeight(),
						this.mParallaxLayerBottom, vertexBufferObjectManager)));
		this.scene.setBackground(autoParallaxBackground);
		// centerX and centerX1 give the same left edge for a centered runner, and centerY1 rests
		// the runner on the bottom. For example, a 100 by 100 region gives x = 350 and y = 380.
		final float centerX = (CAMERA_WIDTH - this.mRunnerTextureRegion1
				.getWidth()) / 2;
		final float centerY1 = CAMERA_HEIGHT - this.mRunnerTextureRegion1.getHeight();
		final float centerX1 = (CAMERA_WIDTH / 2) - this.mRunnerTextureRegion1.getWidth()
				/ 2;
		// runner1 and runner2 are two poses at the same spot, and a tap swaps one for the other.
		// runner1 is the one shown before the first tap.
		final Sprite runner1 = new Sprite(centerX1, centerY1, mRunnerTextureRegion1,
				this.getVertexBufferObjectManager());
		runner1.setScale(1);
		this.scene.attachChild(runner1);
		final Sprite runner2 = new Sprite(centerX1, centerY1, mRunnerTextureRegion2,
				this.getVertexBufferObjectManager());
		runner2.setScale(1);
		// The left button sits twice its width plus 80 from the right edge, and the right button
		// one width plus 10 from it. With a 100-pixel-wide region these give x = 520 and x = 690.
		final float centerX2 = CAMERA_WIDTH
				- this.mFaceTextureRegion.getWidth() * 2 - 80; // 오른쪽 꺽대
																	// (아래)
		final float centerY2 = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;
		// face1_2 is attached before face, so it lies underneath and shows once face is removed.
		// face2_2, the blue copy for the right spot, starts detached.
		final Sprite face1_2 = new Sprite(centerX2, centerY2,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());
		this.scene.attachChild(face1_2);
		final float centerX3 = CAMERA_WIDTH - this.mFaceTextureRegion.getWidth()
				- 10; // 오른쪽 꺽대 (위)
		final float centerY3 = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;
		final Sprite face2_2 = new Sprite(centerX3, centerY3,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());
		// face is the left button. After a left tap, the left spot shows blue and the right spot
		// shows face2; after a right tap it is the reverse. The button to tap next is therefore
		// the one drawn with mFaceTextureRegion.
		face = 
				// 왼쪽 꺼꾸로된 꺽대(아래) 버튼
				new Sprite(centerX2, centerY2, this.mFaceTextureRegion,
						this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						// Only ACTION_UP is handled, so a tap counts when the finger lifts.
						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_UP:
							// A second left tap in a row is ignored, because bRight is already
							// true; any tap is also ignored while jumping is set.
							if (!bRight && !jumping) {
								count++;
								Log.v("count", count.toString());
								// A jumpCount above zero means the jump button attached the jump
								// sprite since the last tap, so it is removed before the runner
								// pose comes back.
								if (jumpCount > 0) {
									scene.detachChild(jump);
									jumpCount = 0;
								}
								bLeft = true;
								bRight = true;
								scene.attachChild(runner2);
								scene.detachChild(runner1);
								scene.detachChild(face); // 왼쪽 아래 꺽대는 제거
								scene.detachChild(face2_2); // 오른쪽 위꺽대는 제거

								bLeftD = true;
								// 바로 직전에 오른쪽 누른 빔을 남기기 위한 부분
								if (bRightD) {
									scene.attachChild(face1_2);
									scene.attachChild(face2);
									bRightD = false;
								}
								// If a collision was recorded, the tap also removes the fallen
								// pose.
								if(bCollision){
									scene.detachChild(down);
									bCollision = false;
								}
							}

							break;
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
		face.setScale(1);
		this.scene.attachChild(face);
		this.scene.registerTouchArea(face);

		// 오른쪽 클릭 버튼 , 장애물 놓는버튼 겸용

		face2 = new Sprite(centerX3, centerY3, this.mFaceTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					// Mirrors the left handler. It is accepted only after a left tap, puts runner1
					// back, and restores the left button's red sprite.
					if (bRight && !jumping) {
						count++;
						if (jumpCount > 0) {
							scene.detachChild(jump);
							jumpCount = 0;
						}
						bLeft = false;
						bRight = false;
						scene.attachChild(runner1);
						scene.detachChild(runner2);
						scene.detachChild(face2);
						scene.detachChild(face1_2);

						bRightD = true;
						// 바로 직전에 왼쪽 누른 빔을 남기기 위한 부분
						if (bLeftD) {
							scene.attachChild(face2_2);
							scene.attachChild(face);
							bLeftD = false;
						}

						// A hurdle appears on the 4th tap and then on every multiple of 10 from 20
						// upward (20, 30, ...). Before each new hurdle after the first, the
						// previous one is detached, so only one hurdle is in the scene at a time.
						// hurdleObj holds 100 entries, so placement stops at that bound.
						if (hurdleCnt < hurdleObj.length
								&& (count == 4 || (count > 12 && count % 10 == 0))) {
							// For every hurdle after the first, hurdleCnt is at least 1 here, so
							// the previous index is valid.
							if(count != 4){
								scene.detachChild(hurdleObj[hurdleCnt-1]);
							}
							// Each hurdle starts at the left edge with its bottom on the bottom of
							// the screen.
							hurdleObj[hurdleCnt] = new Hurdle(0, CAMERA_HEIGHT
									- mFaceTextureRegionStone.getHeight(),
									mFaceTextureRegionStone,
									getVertexBufferObjectManager());
							scene.attachChild(hurdleObj[hurdleCnt]);
							rolling = true;
							hurdleCnt++;
							Log.v("hurdle", hurdleCnt.toString()
									+ "jumpingCount : " + jumping
									+ " bCollision: " + bCollision + " bRight: "
									+ bRight);
						}
						if(bCollision){
							scene.detachChild(down);
							bCollision = false;
						}
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		face2.setScale(1);
		this.scene.attachChild(face2);
		// With touch-area binding turned on on the next line, MOVE and UP events go to the area
		// that received DOWN. A finger that slides off a button therefore still reaches that
		// button's ACTION_UP case.
		this.scene.registerTouchArea(face2);
		// 오른쪽과 왼쪽 두개의 버튼이 클릭 가능하도록 하는기능
		this.scene.setTouchAreaBindingOnActionDownEnabled(true);
		// 점핑 버튼, 왼쪽에 자리함
		jump = new Player(centerX, centerY1, mFaceTextureRegionJump,
				this.getVertexBufferObjectManager());

		final float centerX4 = 10; // 10은 간격 항상 왼쪽 아래쪽에 자리
		// The jump button sits at the bottom-left, using the left button's height for its y
		// position.
		final float centerY4 = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight();

		// Reacts to every touch action, not only ACTION_UP, and returns true so the event is
		// consumed. It does nothing after a collision.
		Sprite faceJump = new Sprite(centerX4, centerY4, mFaceTextureRegionJumpButton, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!bCollision) {
					if (!bUp && !bDown) {
						// Detaching jump before attaching it keeps it from being attached twice
						// and makes it the last child drawn. actionCount restarts at zero for the
						// new jump.
						jumpCount++;
						actionCount = 0;
						jumping = true;
						scene.detachChild(jump);
						scene.attachChild(jump);

					}
					// The runner pose matching bRight is removed, even when no new jump starts.
					if (!bRight) {
						scene.detachChild(runner1);
					} else if (bRight) {
						scene.detachChild(runner2);
					}
				}
				return true;
			}
		};
		faceJump.setScale(1);
		this.scene.attachChild(faceJump);
		this.scene.registerTouchArea(faceJump);

		// Each Text reserves room for the length of its template string: ten characters for the
		// meter label, enough for a four-digit count.
		this.leftText = new Text(80,
				35, this.mFont, "0 Meter", "XXXX Meter".length(),
				vertexBufferObjectManager);
		// Grows each label from scale 0 to 1 over two seconds as the scene opens.
		final ScaleModifier leftTextModifier = new ScaleModifier(2, 0, 1);
		leftText.registerEntityModifier(leftTextModifier);
		this.scene.attachChild(this.leftText);

		this.centerText = new Text(350,
				35, this.mFont, "0 M/S", "XXXX M/S".length(),
				vertexBufferObjectManager);
		final ScaleModifier centerTextModifier = new ScaleModifier(2, 0,
				1);
		centerText.registerEntityModifier(centerTextModifier);

		this.scene.attachChild(this.centerText);

		this.rightText = new Text(
				CAMERA_WIDTH - 230, 35, this.mFont, "0 Sec",
				"XXXX Sec".length(), vertexBufferObjectManager);
		final ScaleModifier rightTextModifier = new ScaleModifier(2, 0, 1);
		rightText.registerEntityModifier(rightTextModifier);
		this.scene.attachChild(this.rightText);

		// 충돌한 이후의 나오게될 이미지
		this.down = new Sprite(centerX1, centerY1, this.mRunnerTextureRegionDown,
				this.getVertexBufferObjectManager());

		this.scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				// Elapsed time is taken from the wall clock each frame rather than summed from
				// pSecondsElapsed.
				long nowTime = System.currentTimeMillis();
				// 경과 시간 계산하는 부분
				calcuTime -= waitTime;
				calcuTime = nowTime - startTime;
				calcuTime /= 1000;

				// 처음 클릭하는 시간 확인하기 위한 부분
				// 계산을 위해 기준 시간을 잡는 부분
				if (count < 1) {
					// Until the first tap, waitTime follows the elapsed seconds and the timer
					// shows 0; after that, waitTime keeps its last value and is subtracted. For
					// example, a first tap just after 7 s, with 17 s now elapsed, gives 10.
					waitTime = calcuTime;
					calcuTime = 0;
				} else {
					calcuTime -= waitTime;
				}

				// 현재 속도를 표현하는 부분
				if (count > 0 && calcuTime > 0) {
					// Whole meters per whole second. The calcuTime > 0 check avoids dividing by
					// zero, and until it passes the label keeps its last text. For example, 25
					// meters in 10 seconds shows 2 M/S.
					velocity = count / calcuTime;

					centerText.setText(velocity + " M/S");
				}

				// count 라는 변수를 현재 미터로 사용하고 있다
				calcuTimeString = Long.toString(calcuTime);
				rightText.setText(calcuTimeString + " Sec");
				leftText.setText(count + " Meter");

				Log.v("hurdle", hurdleCnt.toString() + "jumpingCount : "
						+ jumping + " bCollision: " + bCollision + " bRight: "
						+ bRight + " Meter: " + count);
				// Collision정보 기록하는부분
				if (hurdleCnt != 0 && bRight) {
					if (hurdleObj[hurdleCnt - 1] != null)
						if (hurdleObj[hurdleCnt - 1].collidesWith(jump)
								&& !bCollision && !jumping) {
							scene.detachChild(runner2);
							scene.attachChild(down);
							bCollision = true;
							// saveScore runs on the update thread and waits for the server reply
							// before finish() closes the activity.
							saveScore(count);
							finish();
						}
				}
				if (hurdleCnt != 0 && !bRight) {
					if (hurdleObj[hurdleCnt - 1] != null)
						if (hurdleObj[hurdleCnt - 1].collidesWith(jump)
								&& !bCollision && !jumping) {
							// 기존의 캐릭터를 떼어내고 새로운 캐릭터를 붙여준다
							scene.detachChild(runner1);
							scene.attachChild(down);
							bCollision = true;
							saveScore(count);
							//게임 종료하기
							finish();

						}
				}
			}
		});

		return this.scene;
	}
}
