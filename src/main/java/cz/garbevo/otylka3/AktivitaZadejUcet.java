/*
 * Runs the screen where staff type an account number on a keypad or pick it from a grid of account
 * buttons filtered by room. onCreate wires the digit, backspace and enter keys to the shared
 * static edit field, and onResume calls vykresliStoly every time the screen is shown.
 * vykresliStoly reloads the account header list into MSkasa.gluHeadVector, from demo files or from
 * the server, and sorts it by account number. It then rebuilds the table: one row of room
 * selectors, then rows of five account buttons. A button's tooltip text carries its action: "G"
 * plus an account number opens that account, and "M" plus an index switches the active room and
 * redraws.
 */
package cz.garbevo.otylka3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class AktivitaZadejUcet extends AppCompatActivity {

    private Toast mToastToShow;
    /**
     * Static, so the context, the entry field and the table layout are shared process-wide;
     * onCreate and vykresliStoly reassign them each time.
     */
    static Context contextUcty;
    static EditText cisloUctuEditText;
    static TableLayout stolyLayout = null;

    /**
     * indexTabulky counts accounts placed in the current layout pass, indexRadku is the row being
     * filled, and indexCol is the column inside that row.
     */
    int indexTabulky;
    int indexRadku;
    int indexCol;

    WindowInsetsControllerCompat windowInsetsController ;
    GLUheadRecord headrec;
    /**
     * Read position in MSkasa.gluHeadVector while vykresliStoly lays out rows; the outer and inner
     * loops share it, so each record is read once.
     */
    int indexVektoru;

    /**
     * Button grid indexed [row][column], sized afresh on every redraw; row 0 always holds the room
     * selectors.
     */
    AppCompatButton [][] stul;
    TableRow [] stolyRow;
    int pocetRadku;
    /**
     * Must stay 5, because each inflated row provides exactly five button ids, stul1Id to stul5Id.
     */
    static final int pocetSloupcu = 5;

    String cisloUctuStr;

    static GestureDetector swipeDetector;

    @Override  protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        contextUcty = getApplicationContext();
        setContentView(R.layout.activity_zadej_ucet);

        windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        cisloUctuEditText = findViewById(R.id.cisloUctuEditTextId);

        // Digit keys append their own tooltip text, not their label, to the field. Appending is
        // allowed in demo mode or while connected; otherwise the field is overwritten with the
        // connection error text.
        View.OnClickListener oncli = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                if( MainActivity.stavDemo == true) {
                    cisloUctuStr = cisloUctuEditText.getText().toString();
                    String num = (String) view.getTooltipText();
                    cisloUctuEditText.setText(cisloUctuStr + num);
                } else
                if (MainActivity.spojeniJeOK == true) {
                    //spojeni se serverem je OK
                    cisloUctuStr = cisloUctuEditText.getText().toString();
                    String num = (String) view.getTooltipText();
                    cisloUctuEditText.setText(cisloUctuStr + num);
                } else {
                    //spojeni se serverem neni
                    cisloUctuEditText.setText("Chyba spojení se serverem");
                }
            }
        };

        // Backspace drops the last character; on an empty field it does nothing, which avoids a
        // negative subSequence end.
        View.OnClickListener oncliCL = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                cisloUctuStr = cisloUctuEditText.getText().toString();
                if( cisloUctuStr.length() > 0 ) {
                    cisloUctuEditText.setText(cisloUctuStr.subSequence(0, cisloUctuStr.length() - 1 ));
                }
            }
        };

        // Enter parses the field with Utils.vratInteger and opens the account only for a result
        // above zero, so zero or a non-positive result leaves the screen unchanged.
        View.OnClickListener oncliEN = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {

                cisloUctuStr = cisloUctuEditText.getText().toString();
                int glu = Utils.vratInteger( cisloUctuStr );
                if( glu > 0 ) {
                    otevriUcetAktivitu( glu );
                }
            }
        };

        View.OnClickListener oncliSeznam = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                otevriUcetScreenAktivitu();
            }
        };

        View.OnClickListener oncliUser = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                otevriMainAktivitu();
            }
        };


        AppCompatButton buttonSeznam = findViewById(R.id.buttonF4SeznamUctuId);
        buttonSeznam.setOnClickListener(oncliSeznam);

        AppCompatButton button7 = findViewById(R.id.button7Id);
        button7.setOnClickListener(oncli);

        AppCompatButton button8 = findViewById(R.id.button8Id);
        button8.setOnClickListener(oncli);

        AppCompatButton button9 = findViewById(R.id.button9Id);
        button9.setOnClickListener(oncli);

        AppCompatButton button4 = findViewById(R.id.button4Id);
        button4.setOnClickListener(oncli);

        AppCompatButton button5 = findViewById(R.id.button5Id);
        button5.setOnClickListener(oncli);

        AppCompatButton button6 = findViewById(R.id.button6Id);
        button6.setOnClickListener(oncli);

        AppCompatButton button1 = findViewById(R.id.button1Id);
        button1.setOnClickListener(oncli);

        AppCompatButton button2 = findViewById(R.id.button2Id);
        button2.setOnClickListener(oncli);

        AppCompatButton button3 = findViewById(R.id.button3Id);
        button3.setOnClickListener(oncli);

        AppCompatButton button0 = findViewById(R.id.button0Id);
        button0.setOnClickListener(oncli);

        AppCompatButton buttonBS = findViewById(R.id.buttonBSId);
        buttonBS.setOnClickListener(oncliCL); buttonBS.setText("<--");

        AppCompatButton buttonENTER = findViewById(R.id.buttonEnterUcetId);
        buttonENTER.setOnClickListener(oncliEN);

        TextView zadejUcet = findViewById(R.id.zadejUcetLabelId);
        // Tapping the prompt label has the same effect as the enter key.
        zadejUcet.setOnClickListener(oncliEN);

        fullscreen(); //skryje systemove listy

        // Touches on the panel go to the gesture detector, and its return value tells Android
        // whether the event was consumed.
        swipeDetector = new GestureDetector(contextUcty, new MyGestureListenerZadejUcet());
        View panelUcty6 = findViewById(R.id.panelUcty6Id);

        panelUcty6.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipeDetector.onTouchEvent(event);
            }
        }  );


        AppCompatButton buttonForName = findViewById(R.id.buttonF1Id);
        // The first function button shows the logged-in operator's name, taken from
        // PristupovaPrava.uzivatel at index prihlasenaObsluha, and returns to MainActivity when
        // tapped.
        buttonForName.setText( PristupovaPrava.uzivatel[PristupovaPrava.prihlasenaObsluha] );
        buttonForName.setOnClickListener( oncliUser);



    }

    /**
     * Redrawing on every resume, not only in onCreate, reloads accounts changed in other screens
     * before the grid is shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        vykresliStoly();
    }

    /**
     * Rebuilds the whole account grid from scratch. It reloads data, colours the entry field by
     * mode (grey demo, white connected, orange when the connection failed), sorts the headers and
     * lays out the room row and the account rows.
     */
    protected void vykresliStoly() {

        // Shared click handler for every grid button. For a room button the stored room is the
        // tooltip index minus one, so "M0" (labelled ALL) gives -1, which the layout filter treats
        // as all rooms, and "M3" gives room 2. A room change redraws immediately and saves the
        // choice through Nastaveni.
        View.OnClickListener onclickOtevriStul = new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                String stulnum = (String) view.getTooltipText();

                if( MainActivity.stavDemo == true) {
                    if( stulnum.startsWith("G") ) {
                        String numstr = stulnum.substring(1);
                        int numint = Utils.vratInteger( numstr );
                        otevriUcetAktivitu( numint );
                    } else
                    if( stulnum.startsWith("M") ){
                        String numstr = stulnum.substring(1);
                        int numint = Utils.vratInteger( numstr );
                        AktivitaUctyScreen.aktivniMistnost = numint - 1;
                        // The listener recurses into vykresliStoly, which clears and rebuilds
                        // every view, this tapped button included.
                        vykresliStoly();
                        Nastaveni.zapisStaleParametryDoSouboru();
                    }


                } else
                if (MainActivity.spojeniJeOK == true) {
                    //spojeni se serverem je OK
                    if( stulnum.startsWith("G") ) {
                        String numstr = stulnum.substring(1);
                        int numint = Utils.vratInteger( numstr );
                        otevriUcetAktivitu( numint );
                    } else
                    if( stulnum.startsWith("M") ){
                        String numstr = stulnum.substring(1);
                        int numint = Utils.vratInteger( numstr );
                        AktivitaUctyScreen.aktivniMistnost = numint - 1;
                        vykresliStoly();
                        Nastaveni.zapisStaleParametryDoSouboru();
                    }
                } else {
                    //spojeni se serverem neni
                    cisloUctuEditText.setText("Chyba spojení se serverem");
                }
            }
        };

        cisloUctuEditText.setText("");
        if( MainActivity.stavDemo == true) {
            cisloUctuEditText.setBackgroundColor( 0xFFEEEEEE );
            // Demo mode reads both vectors from the local demo files instead of the server.
            MSkasa.gluAllVector = MSkasa.gluutilslocal.nactiZDiskuGluAllvector( Nastaveni.tvorCestu("gludemo.dat") );
            MSkasa.gluHeadVector = MSkasa.gluutilslocal.nactiGluHeadVectorZDisku( Nastaveni.tvorCestu("gluheaddemo.dat") );
        } else {
            // A reconnect is tried only when the connection is down; navazSpojeni returning 0
            // counts as success.
            if( MainActivity.spojeniJeOK == false ) MainActivity.spojeniJeOK = ( MainActivity.navazSpojeni( false ) == 0 );
            if( MainActivity.spojeniJeOK == true ) {
                //spojeni je navazane, stahneme ucty ze serveru
                cisloUctuEditText.setBackgroundColor( 0xFFFFFFFF );
                // Both the full account data and the account headers are downloaded before the
                // grid is drawn from MSkasa.gluHeadVector.
                MSkasa.gluclienttcp.stahniAllGlu(true);
                MSkasa.gluclienttcp.stahniAllGluHead(true);
            } else {
                //spojeni se serverem se nepodarilo navazat
                cisloUctuEditText.setBackgroundColor( 0xFFCC8800 );
            }
        }

        stolyLayout = findViewById(R.id.tableUctyId);
        MSkasa.gluutils.dopocitejGluHeadVector(MSkasa.gluHeadVector);

        // The sorted copy replaces the shared vector, so later readers of MSkasa.gluHeadVector
        // also see it in ascending account-number order.
        MSkasa.gluHeadVector = setridGluHeadVector( MSkasa.gluHeadVector );//radime podle cisla uctu

        // Counts accounts whose room equals the active room; this count alone decides how many
        // rows are allocated below.
        int pocetStoluVMistnosti = 0;
        for (int i = 0; i < MSkasa.gluHeadVector.size(); i++) {
            headrec = MSkasa.gluHeadVector.get(i);
            if( headrec.mistnost == AktivitaUctyScreen.aktivniMistnost ) pocetStoluVMistnosti++;
        }

        indexVektoru = 0; indexTabulky = 0; indexRadku = 0;
        // One row for the room selectors, plus count/5 rows, plus one for a partly filled last
        // row. Example: 7 accounts give 7/5 + 1 + 1 = 3 rows, which are the selector row and rows
        // holding 5 and 2 accounts; 10 accounts give 4, leaving one row spare.
        pocetRadku = pocetStoluVMistnosti / pocetSloupcu + 1 + 1;
        stolyRow = new TableRow[pocetRadku];
        stul = new AppCompatButton[pocetRadku][pocetSloupcu];
        // Clearing first keeps repeated redraws from stacking duplicate rows.
        stolyLayout.removeAllViews();


        // Row 0 is built from the same five-button row layout but holds the room selectors.
        stolyRow[indexRadku] = (TableRow) LayoutInflater.from(contextUcty).inflate(R.layout.stoly_male_buttons_line,null,false);
        // Retrieve button from inflated layout
        stul[indexRadku][0] = stolyRow[indexRadku].findViewById(R.id.stul1Id);
        stul[indexRadku][1] = stolyRow[indexRadku].findViewById(R.id.stul2Id);
        stul[indexRadku][2] = stolyRow[indexRadku].findViewById(R.id.stul3Id);
        stul[indexRadku][3] = stolyRow[indexRadku].findViewById(R.id.stul4Id);
        stul[indexRadku][4] = stolyRow[indexRadku].findViewById(R.id.stul5Id);

        for( int i = 0; i < pocetSloupcu; i++ ) {
            //tlacitka pro vyber mistnosti
            stul[ indexRadku ][ i ].setTooltipText( "M" + i );
            // Selector 0 is labelled ALL because its tooltip "M0" maps to room -1, which shows
            // every room.
            String jmenoU = "M" + i; if( i == 0 ) jmenoU = "ALL";
            stul[ indexRadku ][ i ].setText( jmenoU );

            stul[indexRadku][i].setOnClickListener(onclickOtevriStul);
            stul[indexRadku][i].setBackground(getResources().getDrawable(R.drawable.cell_shape_mistnost));
        }

        //radek s mistnostmi zobrazujeme vzdy
        stolyLayout.addView( stolyRow[indexRadku] );
        // Account rows start at index 1.
        indexRadku++;




        // Each outer pass creates one row. The inner loop consumes records, skips other rooms, and
        // stops after column 4 is filled. A pass that finds only records from other rooms adds no
        // row.
        while( indexVektoru < MSkasa.gluHeadVector.size() ) {
            // A fresh row is inflated on every outer pass, even one that ends up holding no
            // account.
            stolyRow[indexRadku] = (TableRow) LayoutInflater.from(contextUcty).inflate(R.layout.stoly_male_buttons_line,null,false);
            // Retrieve button from inflated layout
            stul[indexRadku][0] = stolyRow[indexRadku].findViewById(R.id.stul1Id);
            stul[indexRadku][1] = stolyRow[indexRadku].findViewById(R.id.stul2Id);
            stul[indexRadku][2] = stolyRow[indexRadku].findViewById(R.id.stul3Id);
            stul[indexRadku][3] = stolyRow[indexRadku].findViewById(R.id.stul4Id);
            stul[indexRadku][4] = stolyRow[indexRadku].findViewById(R.id.stul5Id);

            // We can manipulate text and set listeners on button widget now
            while (indexVektoru < MSkasa.gluHeadVector.size() ) {
                headrec = MSkasa.gluHeadVector.get(indexVektoru);
                indexVektoru++;
                // A negative active room accepts every record; otherwise only records of that room
                // are placed.
                if( AktivitaUctyScreen.aktivniMistnost < 0 || AktivitaUctyScreen.aktivniMistnost == headrec.mistnost ) {
                    //indexTabulky pocita stoly v aktualnim vyberu
                    indexCol = indexTabulky % pocetSloupcu;
                    indexTabulky++;

                    stul[indexRadku][indexCol].setTooltipText( "G"+headrec.cisloUctu );
                    String jmenoU = headrec.getJmenoUctu();
                    if( jmenoU.length() > 7 ) jmenoU = jmenoU.substring(0,7);//zobrazujeme nejvyse 7 znaku
                    stul[indexRadku][indexCol].setText( jmenoU );

                    stul[indexRadku][indexCol].setOnClickListener(onclickOtevriStul);

                    // Accounts with a positive soucetKc get one cell shape; zero or negative
                    // totals get the other, so the two groups look different in the grid.
                    if( headrec.soucetKc > 0 ) {
                        stul[indexRadku][indexCol].setBackground(getResources().getDrawable(R.drawable.cell_shape_stul));
                    } else {
                        stul[indexRadku][indexCol].setBackground(getResources().getDrawable(R.drawable.cell_shape_stul_2));
                    }
                    //radek je plny, pokracujeme dalsim radkem
                    if (indexCol >= 4) {
                        break;
                    }
                }
            }
            // Add row to TableLayout. parameters are WRAP, WRAP - ok; a row whose first key got no
            // account stays out.
            if (stul[indexRadku][0].getTooltipText() != null) stolyLayout.addView(stolyRow[indexRadku]);
        }
    }

    /**
     * Hides the status and navigation bars; the behaviour set in onCreate lets a swipe show them
     * briefly.
     */
    private void fullscreen(){
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * The account number is passed to AktivitaPridejPluDoUctu through the static
     * MainActivity.otevrenyUcet, not through the intent, so it must be set before startActivity.
     */
    public void otevriUcetAktivitu( int glu ) {
        MainActivity.otevrenyUcet = glu;
        Intent intent = new Intent(this, AktivitaPridejPluDoUctu.class);
        startActivity(intent);
    }

    /**
     * Marks the accounts screen through MainActivity.obrazovkaUcty and clears
     * AktivitaPridejPluDoUctu.gluvec before switching screens.
     */
    public void otevriUcetScreenAktivitu() {
        MainActivity.obrazovkaUcty = 1;
        AktivitaPridejPluDoUctu.gluvec = null;
        Intent intent = new Intent(this, AktivitaUctyScreen .class);
        startActivity(intent);
    }

    /**
     * Also clears gluvec, and builds the intent with MainActivity's stored context rather than
     * this activity.
     */
    public void otevriMainAktivitu() {
        AktivitaPridejPluDoUctu.gluvec = null;
        Intent intent = new Intent(MainActivity.contextMain, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The result comes back in onActivityResult, which matches it by
     * AktivitaDialogScreen.requestCode.
     */
    public void otevriDialogAktivitu() {
        Intent intent = new Intent(contextUcty, AktivitaDialogScreen.class);
        startActivityForResult(intent, AktivitaDialogScreen.requestCode);
    }

    /**
     * Each of these loaders replaces a shared MSkasa vector with data read from disk; the last two
     * build their file paths with Nastaveni.tvorCestu.
     */
    void nactiGluAllVektorZDisku() {
        MSkasa.gluAllVector = MSkasa.gluutils.nactiZDiskuGluAllvector();
    }

    void nactiGluHeadVektorZDisku() {
        MSkasa.gluHeadVector = MSkasa.gluutils.nactiGluHeadVectorZDisku();
    }

    void nactiPluVektorZDisku() {
        MSkasa.pluVector = TabulkaPLU.nactiPLU( Nastaveni.tvorCestu("PLU.dat"), false );
    }

    void nactiUserVektorZDisku() {
        MSkasa.userVector = MSkasa.nactiUsers( Nastaveni.tvorCestu("USERS.dat") );
    }

    /**
     * Any exception raised while handling the result is caught and shown as a short toast with the
     * exception text.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent intentData ) {
        try {
            super.onActivityResult(requestCode, resultCode, intentData);

            if (requestCode == AktivitaDialogScreen.requestCode) {
                if (resultCode == RESULT_OK) {
                    intentData.getStringExtra("key");
                }
            }
        } catch (Exception ex) {
            Toast.makeText(AktivitaZadejUcet.this, ex.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    //Show a toast for a perticular duration
    public void showToast(String text, int seconds) {

        mToastToShow = Toast.makeText(AktivitaZadejUcet.this, text, Toast.LENGTH_LONG);

        // Set the countdown to display the toast
        CountDownTimer toastCountDown;
        toastCountDown = new CountDownTimer(seconds * 1000, 1000 /*Tick duration*/) {
            public void onTick(long millisUntilFinished) {
                mToastToShow.show();
            }
            public void onFinish() {
                mToastToShow.cancel();
            }
        };

        // Show the toast and starts the countdown
        mToastToShow.show();
        toastCountDown.start();
    }


    /**
     * Sorts a copy, so the vector passed in keeps its order. The order is ascending by cisloUctu,
     * and Collections.sort is stable, so records with the same account number keep their relative
     * order.
     */
    Vector<GLUheadRecord> setridGluHeadVector( Vector<GLUheadRecord> vector ) {
        Vector<GLUheadRecord> vectorSetrideny = new Vector<>(  vector );

        Collections.sort( vectorSetrideny, new Comparator<GLUheadRecord>(){
            // razeni podle cisla uctu
            public int compare(GLUheadRecord o1, GLUheadRecord o2) {
                return Integer.compare( o1.cisloUctu, o2.cisloUctu );
            }
        } );

        return vectorSetrideny;
    }


}
