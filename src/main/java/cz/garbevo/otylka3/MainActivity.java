/*
 * Login screen of the app. onCreate sets up storage paths, persistent parameters, the station
 * number and the on-screen keypad. onResume, which the connection button also calls, connects to
 * the MSkasa server and downloads PLU, user and menu data, with files on disk as a fallback. The
 * digit buttons build a password in the edit field, and Enter logs in through PristupovaPrava;
 * prehodAktivity then opens AktivitaUctyScreen or AktivitaZadejUcet according to obrazovkaUcty.
 * Static fields such as stavDemo, spojeniJeOK, contextMain and the screen size hold state that
 * other screens read, and demo mode swaps every data file for its *demo counterpart.
 */
package cz.garbevo.otylka3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.ui.AppBarConfiguration;

import cz.garbevo.otylka3.databinding.ActivityMainBinding;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;

public class MainActivity extends AppCompatActivity
{

	/**
	 * Delay in milliseconds after which normalscreen hides the system bars again through
	 * mHideRunnable.
	 */
	private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
	private ActivityMainBinding binding;
	/**
	 * verze and subverze are joined in onCreate into versionString, e.g. 1000 and 2 give "1000.2".
	 */
	public static final int verze = 1000;
	public static final int subverze = 2;
	/**
	 * Minimum server version; here it is used only in the info label text built in onCreate.
	 */
	public static final String verzeMSkasa = "1003.465";

	public static String versionString;
	static CzechComparator czechComparator;

	private AppBarConfiguration appBarConfiguration;
	/**
	 * When true, login accepts "123" with no server and the loaders read the *demo files. onCreate
	 * resets it to false.
	 */
	static boolean stavDemo = false;
	/**
	 * Set only by onResume from the result of navazSpojeni; while it is false, Enter does nothing
	 * outside demo.
	 */
	static boolean spojeniJeOK = false;
	/**
	 * Chooses the screen opened after login: 1 opens AktivitaUctyScreen and any other value opens
	 * AktivitaZadejUcet. The gesture listeners switch it between 0 and 1.
	 */
	static int obrazovkaUcty = 0;
	static int obrazovkaPlu = 0;
	static int otevrenyUcet = 0;
	static String androidID = null;
	/**
	 * The Enter button sets this to the field's current text, and prihlasUzivatele reads it.
	 */
	static Editable hesloUzivatele;
	static Rect bounds;
	static Context contextMain = null;
	static WindowMetrics metrics = null;
	static int screenSizeWidth;
	/**
	 * 720 holds only until onCreate overwrites it with the display height in pixels.
	 */
	static int screenSizeHeight = 720;
	WindowInsetsControllerCompat windowInsetsController;
	Display display;
	/**
	 * Bound to the looper of the thread that creates the activity, so runnables posted here (bar
	 * hiding and the timer start) run on that thread.
	 */
	private final Handler mHideHandler = new Handler(Looper.myLooper());
	private final Runnable mHideRunnable = new Runnable()
	{
		@Override
		public void run()
		{

			fullscreen();

		}
	};

	// variables
	static ImageView pictureStart;
	EditText hesloUzivateleEditText;
	static TextView zobrazInfo;
	static AktivitaUctyScreen aktivitaUctyScreen;
	static AktivitaZadejUcet aktivitaZadejUcet;
	/**
	 * When posted by startCasovac, creates a Casovac with argument 1; the object is not kept in
	 * this class.
	 */
	final private Runnable casovacRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			Casovac casovac = new Casovac(1);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		versionString = "" + verze + "." + subverze;
		contextMain = this.getApplicationContext();
		binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Set early, because zkusZjistitPricinuNekomunikace shows its dialogs through
		// MSkasa.mainActivity.
		MSkasa.mainActivity = this;

		stavDemo = false;// minulé demo nepamatujeme po restartu
		// Reads the default display size once per onCreate into the static screenSizeWidth and
		// screenSizeHeight.
		display = getWindowManager().getDefaultDisplay();
		final Point size = new Point();
		display.getSize(size);
		screenSizeWidth = size.x;
		screenSizeHeight = size.y;

		windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
		// System bars hidden by fullscreen can be brought back briefly by a swipe from the screen
		// edge.
		windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

		String state = Environment.getExternalStorageState();
		boolean sdAvailable = Environment.MEDIA_MOUNTED.equals(state);// existuje SDcard (zatím nepoužíváme)

		// permitAll turns off StrictMode checks for this thread, so the disk reads here and the
		// server connection made from onResume on the same thread trigger no StrictMode penalty.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// The external app-specific directory holds the data files, error.log and the .lck files
		// cleaned below; dataDirectory is pointed at it.
		Nastaveni.myOwnDirectoryFile = contextMain.getExternalFilesDir(null);
		Nastaveni.myOwnDirectoryName = Nastaveni.myOwnDirectoryFile.getAbsolutePath();

		Nastaveni.privateDirectoryFile = contextMain.getFilesDir();
		Nastaveni.privateDirectoryName = Nastaveni.privateDirectoryFile.getAbsolutePath();

		Nastaveni.slash = System.getProperty("file.separator");// asi vždy /
		Nastaveni.newLine = System.getProperty("line.separator");// asi vždy \n

		// Both directory names are made to end with the separator so that file names can be
		// appended directly, e.g. ".../files" becomes ".../files/".
		if (!Nastaveni.myOwnDirectoryName.endsWith(Nastaveni.slash)) Nastaveni.myOwnDirectoryName = Nastaveni.myOwnDirectoryName + Nastaveni.slash;
		if (!Nastaveni.privateDirectoryName.endsWith(Nastaveni.slash))
			Nastaveni.privateDirectoryName = Nastaveni.privateDirectoryName + Nastaveni.slash;
		Nastaveni.dataDirectory = Nastaveni.myOwnDirectoryName;

		// If the log file cannot be opened, the stack trace is printed and start-up goes on
		// without assigning logHandler here.
		try
		{
			Nastaveni.logHandler = new FileHandler(new File(Nastaveni.myOwnDirectoryFile, "error.log").getAbsolutePath());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		Nastaveni nastaveni = new Nastaveni();

		Nastaveni.nacteniStalychParametruZDisku();

		// -1 after loading means no station number is stored yet, so one is made now and written to
		// Otylka.ini. This must follow the load.
		if (Nastaveni.cisloStanice == -1) { Nastaveni.cisloStanice = tvorCisloStanice(); Nastaveni.zapisStaleParametryDoSouboru(); }

		// Deletes files ending in .lck in any letter case, such as "x.LCK", from the external
		// directory.
		smazSouboryLCK();

		Prms.kPaska = new KontrolniPaska(Nastaveni.tvorCestu("kontrola.txt"));

		hesloUzivateleEditText = findViewById(R.id.cisloUzivateleEditTextId);

		View.OnClickListener oncli = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				// In demo the first digit clears the "D E M O" label; the digits then append as
				// outside demo, so the demo password "123" can be typed.
				if (MainActivity.stavDemo && hesloUzivateleEditText.getText().toString().equals("D E M O")) hesloUzivateleEditText.setText("");

				Editable cisUziv = hesloUzivateleEditText.getText();

				// Each digit button carries its digit as tooltip text, so one listener serves all
				// ten buttons; a field holding "12" plus the button with tooltip "3" gives "123".
				String num = (String) viewThis.getTooltipText();
				hesloUzivateleEditText.setText(cisUziv + num);
			}

		};
		View.OnClickListener oncliCL = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				Editable cisUziv = hesloUzivateleEditText.getText();
				// Acts as backspace, removing the last character; on an empty field it does
				// nothing.
				if (cisUziv.length() > 0)
					hesloUzivateleEditText.setText(cisUziv.subSequence(0, cisUziv.length() - 1));
			}

		};

		View.OnClickListener oncliEN = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				hesloUzivatele = hesloUzivateleEditText.getText();
				// Outside demo, Enter is ignored while there is no server connection.
				if (stavDemo)
					prihlasUzivatele();
				else if (spojeniJeOK) prihlasUzivatele();

			}

		};

		View.OnClickListener oncliSpojeni = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				// Runs onResume again to retry the server connection, which also clears the field
				// and resets the logged-in operator.
				MainActivity.this.onResume();

			}

		};

		View.OnClickListener onClickNastaveni = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				startActivity(new Intent(MainActivity.this, AktivitaNastaveni.class));
			}

		};

		View.OnClickListener oncliKonec = new View.OnClickListener()
		{
			@Override
			public void onClick(View viewThis)
			{
				// A field ending in "3333", e.g. "123333", turns this button into the demo switch,
				// creating and loading the demo files. Any other text closes the client, saves the
				// parameters and finishes every activity of the task.
				if (hesloUzivateleEditText.getText().toString().endsWith("3333"))
				{
					stavDemo = true;
					DemoAkce demoAkce = new DemoAkce();
					demoAkce.tvorDemoSoubory();
					zahajDemo();
				}
				else
				{
					MSkasa.gluclienttcp.closeClient(true);
					Nastaveni.zapisStaleParametryDoSouboru();
					MainActivity.this.finishAffinity();
				}
			}

		};

		AppCompatButton button7Right = findViewById(R.id.button7IdRight);
		button7Right.setOnClickListener(oncli);
		AppCompatButton button8Right = findViewById(R.id.button8IdRight);
		button8Right.setOnClickListener(oncli);
		AppCompatButton button9Right = findViewById(R.id.button9IdRight);
		button9Right.setOnClickListener(oncli);
		AppCompatButton button4Right = findViewById(R.id.button4IdRight);
		button4Right.setOnClickListener(oncli);
		AppCompatButton button5Right = findViewById(R.id.button5IdRight);
		button5Right.setOnClickListener(oncli);
		AppCompatButton button6Right = findViewById(R.id.button6IdRight);
		button6Right.setOnClickListener(oncli);
		AppCompatButton button1Right = findViewById(R.id.button1IdRight);
		button1Right.setOnClickListener(oncli);
		AppCompatButton button2Right = findViewById(R.id.button2IdRight);
		button2Right.setOnClickListener(oncli);
		AppCompatButton button3Right = findViewById(R.id.button3IdRight);
		button3Right.setOnClickListener(oncli);
		AppCompatButton button0Right = findViewById(R.id.button0IdRight);
		button0Right.setOnClickListener(oncli);

		AppCompatButton buttonCLRight = findViewById(R.id.buttonCLIdRight);
		buttonCLRight.setOnClickListener(oncliCL);
		// The CL button works as backspace, hence the arrow label.
		buttonCLRight.setText("<--");

		AppCompatButton buttonENRight = findViewById(R.id.buttonEnterIdRight);
		buttonENRight.setOnClickListener(oncliEN);

		AppCompatButton buttonSpojeni = findViewById(R.id.buttonFunctionSpojeniId);
		buttonSpojeni.setOnClickListener(oncliSpojeni);

		AppCompatButton buttonNastaveni = findViewById(R.id.buttonFunctionNastaveniId);
		buttonNastaveni.setOnClickListener(onClickNastaveni);

		AppCompatButton buttonKonec = findViewById(R.id.buttonFunctionKonecId);
		buttonKonec.setOnClickListener(oncliKonec);

		zobrazInfo = findViewById(R.id.zobrazInfoLabelId);

		String textInfo = zobrazInfo.getText().toString();
		// Appends the minimum server version and the app version to the label text taken from the
		// layout.
		textInfo = textInfo + "Spolupracuje se serverem MSkasa \n ve verzi minimálně: " + MainActivity.verzeMSkasa + "\n";
		textInfo = textInfo + "Verze Otylky: " + MainActivity.versionString;
		zobrazInfo.setText(textInfo);

		fullscreen();

		androidID = Utils.getDeviceId(contextMain);

		startCasovac();
	}

	@Override
	protected void onResume()
	{
		int rett;
		// Each time this screen returns, the field is cleared and the logged-in operator reset to
		// 0, so the password must be typed again.
		super.onResume();
		hesloUzivateleEditText.setText("");
		PristupovaPrava.prihlasenaObsluha = 0;
		GLUclientTCP.zobrazenoOdmitnuti = 0;
		if (stavDemo)
		{
// In demo no connection is attempted; zahajDemo has already loaded the demo data.
;
		}
		else
		{
			// 0 means connected. In the failure branch, code 2 also runs the WiFi diagnosis, while
			// any other nonzero code only shows the message.
			rett = navazSpojeni(true);
			if (rett == 0)
			{
				spojeniJeOK = true;
				hesloUzivateleEditText.setBackgroundColor(Color.WHITE);
				// Downloads PLU, users and both menus, and nactiMenu then reads the menu files
				// from disk. PLU and users are loaded from disk only when their vectors are still
				// null.
				MSkasa.gluclienttcp.stahniPlu(true);
				MSkasa.gluclienttcp.stahniUsers(true);
				MSkasa.gluclienttcp.stahniMenu(1, true);
				MSkasa.gluclienttcp.stahniMenu(2, true);
				nactiMenu();
				if (MSkasa.pluVector == null) nactiPluVektorZDisku();
				if (MSkasa.userVector == null) nactiUserVektorZDisku();
				MSkasa.tabulkaDPH = new TabulkaDPH();

			}
			else
			{
				spojeniJeOK = false;
				// The orange background and the message in the field together mark the missing
				// connection.
				hesloUzivateleEditText.setBackgroundColor(0xFFCC8800);
				hesloUzivateleEditText.setText("Není spojení se serverem.");
				if (rett == 2) zkusZjistitPricinuNekomunikace();
			}
		}
	}

	static int navazSpojeni(boolean sHlasenim)
	{
		// The helpers are created once and reused, so every retry goes through the same
		// GLUclientTCP.
		if (MSkasa.gluutils == null) MSkasa.gluutils = new GLUutilsNet();
		if (MSkasa.gluclienttcp == null) MSkasa.gluclienttcp = new GLUclientTCP();

		return MSkasa.gluclienttcp.provedPripojeni(sHlasenim);
	}

	void zobrazNavod(String nazev)
	{
	}

	private void fullscreen()
	{
		windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
	}
	private void normalscreen()
	{
		windowInsetsController.show(WindowInsetsCompat.Type.systemBars());

		// Schedule a runnable to hide the system bars again after a delay
		mHideHandler.postDelayed(mHideRunnable, AUTO_HIDE_DELAY_MILLIS);
	}

	void prihlasUzivatele()
	{

		PristupovaPrava.getUser(String.valueOf(hesloUzivatele));
		// Login succeeds in demo with password "123", or when getUser has set prihlasenaObsluha
		// above 0. Because onResume resets that value to 0, an earlier login does not carry over.
		if ((stavDemo && hesloUzivatele.toString().equalsIgnoreCase("123")) || PristupovaPrava.prihlasenaObsluha > 0)
		{
			prehodAktivity();
		}
		else
		{
			hesloUzivateleEditText.setText("");
			return;
		}

	}

	void prehodAktivity()
	{
		Intent i;
		// Values other than 0 and 1 also open AktivitaZadejUcet.
		if (obrazovkaUcty == 1)
			i = new Intent(this,
					AktivitaUctyScreen.class);
		else if (obrazovkaUcty == 0)
			i = new Intent(this,
					AktivitaZadejUcet.class);
		else
			i = new Intent(this,
					AktivitaZadejUcet.class);

		startActivity(i);
	}

	void startCasovac()
	{
		// Posts the timer start to the handler instead of running it inline, so it runs after
		// onCreate has returned.
		mHideHandler.post(casovacRunnable);

	}

	void nactiMenu()
	{
		File soubor;
		String[] pole;
		if (stavDemo)
			soubor = Nastaveni.tvorCestu("MENUdemo.dat");
		else
			soubor = Nastaveni.tvorCestu("MENU.DAT");

		// The first menu file's line count sizes the table before it is loaded into slot 0; if
		// that file is missing, MSkasa.tabulkaMENU keeps its previous value. The second menu goes
		// into slot 1 only when its file exists.
		if (soubor.exists())
		{
			pole = Soubor.nactiSouborJakoPoleStringu(soubor);
			MSkasa.tabulkaMENU = new TabulkaMENU(pole.length);
			TabulkaMENU.nactiMENU(0, soubor);
		}

		if (stavDemo)
			soubor = Nastaveni.tvorCestu("MENU2demo.DAT");
		else
			soubor = Nastaveni.tvorCestu("MENU2.DAT");

		if (soubor.exists())
		{
			TabulkaMENU.nactiMENU(1, soubor);
		}
	}

	void nactiPluVektorZDisku()
	{
		if (stavDemo)
			MSkasa.pluVector = TabulkaPLU.nactiPLU(Nastaveni.tvorCestu("PLUdemo.dat"), false);
		else
			MSkasa.pluVector = TabulkaPLU.nactiPLU(Nastaveni.tvorCestu("PLU.dat"), false);
	}

	void nactiUserVektorZDisku()
	{
		if (stavDemo)
			MSkasa.userVector = MSkasa.nactiUsers(Nastaveni.tvorCestu("USERSdemo.dat"));
		else
			MSkasa.userVector = MSkasa.nactiUsers(Nastaveni.tvorCestu("USERS.dat"));
	}

	void showAlertDialog(String txt)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(txt).setPositiveButton("Beru na vědomí", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	int tvorCisloStanice()
	{
		// The cast keeps the low 32 bits and the mask clears the sign bit, so the result lies
		// between 0 and Integer.MAX_VALUE and is never -1, the value that means no station number;
		// e.g. low bits 0xFFFFFFFF become 0x7FFFFFFF.
		return ((int) (new Datum().toLong() + 10)) & Integer.MAX_VALUE;
	}

	void smazSouboryLCK()
	{
		File[] soubory = Nastaveni.myOwnDirectoryFile.listFiles();
		for (int i = 0; i < soubory.length; i++)
		{
			if (soubory[i].isFile())
			{
				if (soubory[i].getName().toLowerCase().endsWith(".lck"))
				{
					soubory[i].delete();
				}
			}
		}
	}

	void zahajDemo()
	{
		// Loads PLU, users, the VAT table and the menus from the demo files without any server
		// contact.
		hesloUzivateleEditText.setBackgroundColor(0xFFEEEEEE);
		hesloUzivateleEditText.setText("D E M O");
		nactiPluVektorZDisku();
		nactiUserVektorZDisku();
		MSkasa.tabulkaDPH = new TabulkaDPH();
		nactiMenu();
	}

	void zkusZjistitPricinuNekomunikace()
	{
		WifiManager wifi = null;
		WifiInfo connectedWifiInfo = null;

		// The checks run from coarse to fine and stop at the first one that fails, each showing a
		// single dialog; a null connection info ends with no dialog.
		wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

		if (wifi == null)
		{
			MSkasa.mainActivity.showAlertDialog("Telefon asi nemá povolenou WiFi.");
			return;
		}

		if (!wifi.isWifiEnabled())
		{
			MSkasa.mainActivity.showAlertDialog("Telefon nemá zapnutou WiFi.");
			return;
		}

		connectedWifiInfo = wifi.getConnectionInfo();
		if (connectedWifiInfo == null)
		{
			return;
		}

		// COMPLETED is the supplicant state once association and authentication have finished; a
		// null state or any other state is reported as no working WiFi.
		SupplicantState ss = connectedWifiInfo.getSupplicantState();
		if (ss == null)
		{
			MSkasa.mainActivity.showAlertDialog("Telefon není připojen k funkční WiFi.");
			return;
		}
		// it is DISCONNECTED if not connected to a network
		if (!ss.name().equalsIgnoreCase("COMPLETED"))
		{
			MSkasa.mainActivity.showAlertDialog("Telefon není připojen k funkční WiFi.");
			return;
		}

		// Reached only when WiFi is on and associated, so the server is named as the likely cause.
		MSkasa.mainActivity.showAlertDialog("Telefon je připojen k WiFi, \nale pravděpodobně není aktivní server MSkasa.");

	}

}
