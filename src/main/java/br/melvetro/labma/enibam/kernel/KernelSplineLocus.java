package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.GraphicUtilities;
import br.melvetro.labma.enibam.util.MathVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
*	Diese Klasse repr&auml;sentiert einen Ort (Kernel), dessen berechnete Punkte durch einen
*	kubischen B-Spline verbunden und als Segmente dargestellt werden.
*	@see KernelSegment
*/
public class KernelSplineLocus extends AbstractKernelLocus
{

  /**
   * initDefault sizes everything from N: numpts = N+5 data values per axis, l = N+2 spline
   * intervals, N+5 spline coefficients, l+6 knots and l*(DENSE+1)+1 sample slots. Example N = 10:
   * 15 data values, l = 12, 18 knots, 73 slots.
   */
  private int numpts;
  private double[] data_x ;
  private double[] data_y ;
  private double[] points_x ;
  private double[] points_y ;
  private double[] bspl_x;
  private double[] bspl_y;
  private double[] gamma;
  private double[] up;
  private double[] low;
  private double[] knot;
  private double [] aux;
  private double [] coeffa;
  private int l;

  
    public KernelSplineLocus(Integer id, Program prog) {
		super(id, prog);
    }

    /**
     *  Stellt den dynamischen Attributalgorithmus dieser Klasse dar.
     *
     */
	public void changeState(State _state) throws ClassCastException 
    {
    	if (theConstraint != null)	{
    		if (theConstraint.isOk(_state) == false)	{
    			return;	
    		}
    	}
        LocusState _st = (LocusState)_state;
        itsDeletedStatus = _st.itsDeletedStatus;
        itsDefinedStatus = _st.itsDefinedStatus;
        // erst mal sehen, ob wir genügend Plätze haben...
        int _n = _st.pointList.size();
        // Restores each segment from its start entry and the following entry, as written by
        // getState; segments without both entries stay as they are.
        for (int _i=0;  (_i < itsSegmentList.size()) && _i+1<_n; _i++) {
            CoorSys _p1 = (CoorSys) _st.pointList.get(_i);
            CoorSys _p2 = (CoorSys) _st.pointList.get(_i+1);
            KernelDummySegment _s = (KernelDummySegment) itsSegmentList.get(_i);
            _s.setP1P2(_p1,_p2);
        }
    }

    /**
    *	Stellt den dynamischen Attributalgorithmus dieser Klasse dar.
    */
	public void getState(State _state) throws ClassCastException 
  {
      // With no points the state is left unchanged, status flags included.
      if (itsPointList.size() == 0)
          return;
      LocusState _st = (LocusState)_state;

      _st.itsDeletedStatus  = this.itsDeletedStatus;
      _st.itsDefinedStatus  = this.itsDefinedStatus;
      // erst mal sehen, ob wir genügend Plätze haben...
      int _n = _st.pointList.size();
      int _m = itsSegmentList.size();
      // One slot per segment start plus one for the end of the last segment, so the state needs
      // _m+1 entries.
      if (_n <= _m) {
          // dann brauchen wir einen größeren state...
          _st.sizeIt(_m+1);
      }
      int _i;
      for (_i=0; _i < _m; _i++) {
          CoorSys _p1 = (CoorSys) _st.pointList.get(_i);
          KernelDummySegment _s = (KernelDummySegment) this.itsSegmentList.get(_i);
          _s.getP1P2(auxl1,auxl2);
          _p1.itsX = auxl1.itsX;
          _p1.itsY = auxl1.itsY;
      }
      // Here _i == _m and auxl2 still holds the end point of the last segment read in the loop.
      CoorSys _p1 = (CoorSys) _st.pointList.get(_i);
      _p1.itsX =auxl2.itsX;
      _p1.itsY =auxl2.itsY;


  }

    /**
     *	Stellt das Element mit den Standardeigenschaften dieser Klasse dar.
     * @param I Startelement des Ortes
     * @param P Punkt, der entlang des Pfades bewegt wird.
     * @param N Anzahl der Punkte, die gebruacht werden.
     * @param path Pfad fuer die Virtuelle Spur.
     */
    public void initDefault(KernelElement I,  KernelPoint P,  int N, KernelElement path)
    {
      GraphicUtilities.loadScreenDimension();
      this.setType(path);
      itsPath = path; 
      //  Cr&eacute; Segments en accord avec le type de l'chemin pour partager la courbe.
      //
      //  calculation of spline points using scattered and uniform points for open curves (the
      //  curve is linear at the endpoints)
      //
      numpts = N + DEGREE +2; // this is the right number of points for a curve that passes thru the endpoints
      // The first and last samples are each stored three times: 3 + (N-1) + 3 = N+5 = numpts,
      // which matches the writes done in calculate.
      data_x = new double [numpts];
      data_y = new double [numpts];
      
      itsPointList = new ArrayList(N);
      // Adds N+1 points (0..N inclusive), one more than the initial capacity.
      for (int _ii = 0;_ii<=N;_ii++) itsPointList.add(new CoorSys(0,0));
      l = numpts - DEGREE; // this is the number of divisions of the curve


      bspl_x = new double[l+DEGREE];
      bspl_y = new double[l+DEGREE];
      double [] alpha = new double[l+DEGREE];
      double [] beta = new double[l+DEGREE];
      gamma = new double[l+DEGREE];
      up = new double[l+DEGREE];
      low = new double[l+DEGREE];
      coeffa = new double[l+DEGREE];
      aux = new double[l+DEGREE];

      // With uniform knots BsplToPoints writes DENSE+1 samples for each of the l intervals, 6l in
      // all, so one slot is spare.
      points_x=new double[l*(DENSE+1) + 1];
      points_y=new double[l*(DENSE+1) + 1];

      int l2n=l+2*DEGREE;

      knot=new double[l2n];

      // uniform knots

      knot[0]=(double)(0.0);
      int _i=1;
      // Uniform knots 0, 1, 2, ... leave no empty interval, so all l intervals are sampled and the
      // matrix rows in SetUpSystem become constants.
      for(;_i<l2n;_i++) knot[_i]=knot[_i-1]+1.0;


      // The factors kept in up, low and gamma are reused by every later calculate, so this order
      // must hold: build the system, factor it, then solve.
      SetUpSystem(knot,l,alpha,beta,gamma);

      LUSystem(alpha,beta,gamma,l,up,low);

      // data_x and data_y were only just allocated, so they hold zeros here; the spline built now
      // only fixes how many segments exist, and calculate overwrites their coordinates.
      BesselEnds(data_x,knot,l);
      BesselEnds(data_y,knot,l);

      SolveSystem(up,low,gamma,l,data_x,bspl_x);
      SolveSystem(up,low,gamma,l,data_y,bspl_y);


      int _outpts=BsplToPoints(DEGREE,l,bspl_x,knot,DENSE, points_x);
      _outpts=BsplToPoints(DEGREE,l,bspl_y,knot,DENSE, points_y);
      // this is the segment list required when the curve
      // will be shown on the screen.
      CoorSys _startP = new CoorSys();
      // calculate moves P along the path; its start position is saved here and restored
      // afterwards.
      P.getXY(_startP);

      int _segcount = 0;
      itsSegmentList = new ArrayList(100);
     CoorSys c1 = new CoorSys();
     CoorSys c2 = new CoorSys();
      // Skips the whole first interval (samples 0..DENSE) and, through the upper bound, the whole
      // last one. Every DENSE segments one index is skipped, because the last sample of an
      // interval and the first of the next share a knot. Example N = 10: 72 samples give
      // (l-2)*DENSE = 50 segments.
      for(_i=DENSE+2;_i<_outpts-(DENSE+1);_i++) {
        // this is the normal case
        if (_segcount != DENSE) {
          // oh, we have a point in between...
          c1.itsX= points_x[_i-1];
          c1.itsY= points_y[_i-1];
          c2.itsX= points_x[_i];
          c2.itsY= points_y[_i];
          KernelDummySegment _e = new KernelDummySegment(c1,c2);
          itsSegmentList.add(_e);
          _segcount++;
        } else {
          _segcount = 0;
        }
      } // for from overall points...

      calculate(I, P);
      P.setXY(_startP.itsX,_startP.itsY);
      P.updateFromLocus();

    }
  
    /**
    *	Stellt das Element dieser Klasse dar.
    */
    public List build(KernelElement I,  KernelPoint P, int NumPts ) {	
    	return null;
    }


    /**
     * Fills rows 0..l of a tridiagonal system (alpha below, beta on, gamma above the diagonal) for
     * cubic interpolation on the given knots. Rows 0 and l are identity rows, so the end unknowns
     * equal the data. Needs at least l+4 knots when l == 2, otherwise l+1.
     */
    private void SetUpSystem(
            double[] knot,
            int l,
            double[] alpha,
            double[] beta,
            double[] gamma)

            {
        double delta_im1;
        double delta_i;
        double delta_ip1;
        double sum;

        int l1 = l - 1;

        if (l == 1) {
            // single segment case
            alpha[0] = 0.0;
            alpha[1] = 0.0;
            beta[0] = 1.0;
            beta[1] = 1.0;
            gamma[0] = 0.0;
            gamma[1] = 0.0;
            return;
        } else if (l == 2)
        {
          // two segment case.
          beta[0] = 1.0;
          delta_im1 = (knot[1]-knot[0]);
          delta_i   = (knot[2]-knot[1]);
          delta_ip1 = (knot[3]-knot[2]);
          sum = delta_im1 + delta_i;
          alpha[1] = delta_i*delta_i/sum;
          beta[1] =  delta_i*delta_im1/sum + delta_im1*delta_i/sum;
          gamma[1] = delta_im1*delta_im1/sum;
          alpha[1] /= sum;
          beta[1]  /= sum;
          gamma[1] /= sum;
          beta[2] = 1.0;
          alpha[2] = 0.0;
          gamma[2] = 0.0;
          return;
        }

        delta_im1 = (knot[1]-knot[0]);
        delta_i   = (knot[2]-knot[1]);
        delta_ip1 = (knot[3]-knot[2]);
        sum = delta_im1 + delta_i;
        beta[0] = 1.0;
        gamma[0] = 0.0;
        alpha[1] = delta_i*delta_i/sum;
        beta[1]  = delta_i*delta_im1/sum + delta_im1*(delta_i+delta_ip1)/(sum+delta_ip1);
        gamma[1] = delta_im1*delta_im1/(sum+delta_ip1);
        alpha[1] /= sum;
        beta[1]  /= sum;
        gamma[1] /= sum;

        // Uniform knots give 1/6, 2/3, 1/6 here. Row 1 is 1/4, 7/12, 1/6 and row l-1 is its mirror
        // 1/6, 7/12, 1/4, so every row is diagonally dominant.
        for (int i=2; i < l1; i++)
        {
            double delta_im2 = (knot[i-1]-knot[i-2]);
            delta_im1 = (knot[i  ]-knot[i-1]);
            delta_i   = (knot[i+1]-knot[i  ]);
            delta_ip1 = (knot[i+2]-knot[i+1]);
            sum  = delta_im1 + delta_i;

            alpha[i] = delta_i*delta_i/(delta_im2+sum);
            beta[i] = delta_i*(delta_im2+delta_im1)/(delta_im2+sum) + delta_im1*(delta_i+delta_ip1)/(sum+delta_ip1);
            gamma[i] = delta_im1*delta_im1/(sum+delta_ip1);
            alpha[i] /= sum;
            beta[i] /= sum;
            gamma[i] /= sum;
        }
        double delta_im3 = (knot[l-2]-knot[l-3]);
        double delta_im2 = (knot[l1]-knot[l-2]);
        delta_im1 = (knot[l] -knot[l1]);
        sum  = delta_im2 + delta_im1;
        alpha[l1] = delta_im1*delta_im1/(delta_im3+sum);
        beta[l1]  = delta_im1*(delta_im3+delta_im2)/(delta_im3+sum) + delta_im2*delta_im1/sum;
        gamma[l1] = delta_im2*delta_im2/sum;
        alpha[l1] /= sum;
        beta[l1]  /= sum;
        gamma[l1] /= sum;
        alpha[l]   = 0.0;
        beta[l]    = 1.0;
        gamma[l]   = 0.0;

            }

    /**
     * Factors the tridiagonal matrix without pivoting; needs every up[i] to be non-zero, which the
     * diagonally dominant rows from uniform knots give.
     */
    private void LUSystem(double[] alpha, double[] beta, double[] gamma, int l, double[] up, double[] low)
     {
        up[0] = beta[0];
        for ( int i=1; i <= l; i++ )
        {
            low[i] = alpha[i]/up[i-1];
            up[i] = beta[i] - low[i]*gamma[i-1];
        }
     }


    /**
     * Sets data[1] and data[l+1] from their neighbours, while data[0] and data[l+2] are the curve
     * ends. For l == 1 the inner values sit at the thirds: ends 0 and 3 give 1 and 2. Divides by
     * 2*alpha*beta, so the first and last knot spacings must be non-zero.
     */
    private void BesselEnds(double[] data, double[] knot, int l)
    {
        double alpha;
        double beta;
        if (l == 1)
        {
            // find an interpolation for a single line segment
            data[1] = (2.0*data[0] + data[3])/3.0;
            data[2] = (2.0*data[3] + data[0])/3.0;
        } else if (l == 2)
        {
            alpha= (knot[2]-knot[1])/(knot[2]-knot[0]);
            beta = 1.0-alpha;
            data[1] = (data[2]-alpha*alpha*data[0]-beta*beta*data[4])/(2.0*alpha*beta);
            data[1] = 2.0*(alpha*data[0]+beta*data[1])/3.0 + data [0]/3.0;
            alpha=(knot[2]-knot[1])/(knot[2]-knot[0]);
            beta = 1.0-alpha;
            data[3] = (data[2]-alpha*alpha*data[0]-beta*beta*data[4])/(2.0*alpha*beta);
            data[3] = 2.0*(alpha*data[3]+beta*data[4])/3.0 + data [4]/3.0;
            // put the additional two subdivision points in.
        } else {

            alpha = (knot[2]-knot[1])/(knot[2]-knot[0]);
            beta=1.0-alpha;
            data[1] = (data[2]-alpha*alpha*data[0]-beta*beta*data[3])/(2.0*alpha*beta);
            data[1] = 2.0*(alpha*data[0]+beta*data[1])/3.0 + data[0]/3.0;
            alpha = (knot[l]-knot[l-1])/(knot[l] - knot[l-2]);
            beta = 1.0-alpha;
            data[l+1]=(data[l]-alpha*alpha*data[l-1]-beta*beta*data[l+2])/(2.0*alpha*beta);
            data[l+1]=2.0*(alpha*data[l+1]+beta*data[l+2])/3.0 + data[l+2]/3.0;
      }
    }
    /**
     * Uses the factors from LUSystem. d[0], d[1] and d[l+2] are copied from rhs, and d[2..l+1] are
     * solved. Writes the field aux at 0..l and d at 0..l+2, so d needs l+3 entries.
     */
    private void SolveSystem(double[] up, double[] low, double[] gamma, int l,
               double[] rhs, double[] d)
    {
  // convert rhs into our d
        d[0] = rhs[0];
        d[1] = rhs[1];

        aux[0] = rhs[1];
        int i=1;
        for(; i<=l; i++) aux[i] = rhs[i+1] - low[i]*aux[i-1];

        // The last solved unknown starts the back substitution, which runs downward to d[2].
        d[l + 1] = aux[l]/up[l];

  // now solve for rest of d's.

  for ( i = l-1; i > 0; i-- )
      d[ i + 1 ] = ( aux[ i ] - gamma[ i ] * d[ i + 2 ] ) / up[ i ];
        d[l+2] = rhs[l+2]; // BC
    }


    /**
     * Evaluates the spline at u inside [knot[i], knot[i+1]] from coefficients i-2..i+1. The field
     * coeffa is scratch and is overwritten on each call.
     */
    private double Deboor(
      int DEGREE,
      double[] coeff,
      double[] knot,
      double u, int i
    )
    {
      int j,k;
      double t1,t2;

      for(j=i-DEGREE+1;j<=i+1;j++) {
        coeffa[j]=coeff[j];
      }

      for (k=1;k<=DEGREE;k++) {
        for(j=i+1;j>=i-DEGREE+k+1;j--) {
          t1=(knot[j+DEGREE-k]-u)/(knot[j+DEGREE-k]-knot[j-1]);
          t2=1.0-t1;
          coeffa[j] = t1*coeffa[j-1]+t2*coeffa[j];
        }
      }
      return coeffa[i+1];
    }


    /**
     * Returns the number of samples written, DENSE+1 per non-empty interval from index DEGREE-1 to
     * l+DEGREE-2. These are l intervals, so with uniform knots it returns 6l. DEGREE and DENSE
     * shadow the fields.
     */
    private int BsplToPoints(
        int DEGREE,  int l,
        double[] coeff_x, double[] knot,
        int DENSE,
        double[] pts_x
    )
    {

      int _i,_ii,_outpts;
      double u;
      _outpts=0;
      // evaluate DENSE+1 samples on every non-empty knot interval
      for(_i=DEGREE-1;_i<l+DEGREE-1;_i++) {
        if (knot[_i+1] > knot[_i]) {
          for(_ii=0;_ii<=DENSE;_ii++) {
            // u reaches knot[_i+1] at _ii == DENSE, so neighbouring intervals repeat a sample; the
            // segment loops drop that pair.
            u= knot[_i] + _ii*(knot[_i+1]-knot[_i])/DENSE;
            pts_x[_outpts]=Deboor(DEGREE,coeff_x,knot,u,_i);
            _outpts++;
          }
        }
      }
      return _outpts;
    }





    /**
        *	Stellt das Element dieser Klasse dar.
        */
    public void calculate(KernelElement theI, KernelPoint theP) 
    {
       GraphicUtilities.getXResolution();
       GraphicUtilities.getYResolution();
       KernelPoint _theI = (KernelPoint) theI; 
       boolean _first = true;
       double _coordx = 0;
       double _coordy = 0;
       int _count = 0;
       // Number of samples, N+1 after initDefault.
       double _l = itsPointList.size();
      if (type == 0) 
      {
         KernelGenericLine _line = (KernelGenericLine) itsPath;
         _line.getP1P2(auxl1,auxl2);
         // how long is the line / 1/s resolution? (step size in pixel)
         double step = (1000.0+_l)/_l;
         _line.getVector(_v);
         _v.unitario().productByNumber(step);
         double _vx = _v.getX();
         double _vy = _v.getY();
         // Fahrstrahl startpunkt
         double startx = (0.5*(auxl1.itsX+auxl2.itsX));
         double starty = (0.5*(auxl1.itsY+auxl2.itsY));
         // wir wollen hier erst mal loslegen mit den Berechnungen:
         startx -= 0.5*_l*_vx;
         starty -= 0.5*_l*_vy;
         startx-=_vx;
         starty-=_vy; // wird gleich noch aufaddiert...
         theP.move(startx,starty);
         theP.updateFromLocus();

         // jetzt brauchen wir einen Iterator
         for (Iterator _it = itsPointList.iterator(); _it.hasNext();)
         {
          CoorSys o = (CoorSys)_it.next();
          startx+=_vx;
          starty+=_vy;
          theP.move(startx,starty);
          theP.updateFromLocus();
          _coordx = _theI.getX();
          _coordy = _theI.getY();
          o.itsX = _coordx;
          o.itsY = _coordy;
          // for the three-point-end-value approach we have to write the
          // same coordinates three times into the data arrays...
          data_x[_count]=_coordx;
          data_y[_count]=_coordy;
          _count++;
          if (_first) 
          {
            data_x[_count]=_coordx;
            data_y[_count]=_coordy;
            _count++;
            data_x[_count]=_coordx;
            data_y[_count]=_coordy;
            _count++;
            _first = false;
          }

         }
      }
       if (type == 1) 
       {
         KernelSegment _line = (KernelSegment) itsPath;
         _line.getP1P2(auxl1,auxl2);

         _line.getVector(_v);
         // how long is the segment = 1/s resolution? (step size in pixel)
         double _vx = _v.getX()/_l;
         double _vy = _v.getY()/_l;

         // Fahrstrahl startpunkt
         double startx = auxl1.itsX;
         double starty = auxl1.itsY;

         // jetzt brauchen wir einen Iterator
         for (Iterator _it = itsPointList.iterator(); _it.hasNext();)
         {
           CoorSys o = (CoorSys)_it.next();
           startx+=_vx;
           starty+=_vy;
           theP.move(startx,starty);
           theP.updateFromLocus();
           _coordx = _theI.getX();
           _coordy = _theI.getY();
           o.itsX = _coordx;
           o.itsY = _coordy;
          // for the three-point-end-value approach we have to write the
          // same coordinates three times into the data arrays...
           data_x[_count]=_coordx;
           data_y[_count]=_coordy;
           _count++;
           if (_first)
           {
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             _first = false;
           }
         }
       }
       if (type == 2) 
       {
         KernelRay _line = (KernelRay) itsPath;
         _line.getP1P2(auxl1,auxl2);

         double step = (1000.0+_l)/_l;
         _line.getVector(_v);
         _v.unitario().productByNumber(step);
         double _vx = _v.getX();
         double _vy = _v.getY();
         // Fahrstrahl startpunkt
         double startx = auxl1.itsX;
         double starty = auxl1.itsY;

         // jetzt brauchen wir einen Iterator
         for (Iterator _it = itsPointList.iterator(); _it.hasNext();)
         {
          CoorSys o = (CoorSys)_it.next();
          startx+=_vx;
          starty+=_vy;
          theP.move(startx,starty);
          theP.updateFromLocus();
          _coordx = _theI.getX();
          _coordy = _theI.getY();
          o.itsX = _coordx;
          o.itsY = _coordy;
          // for the three-point-end-value approach we have to write the
          // same coordinates three times into the data arrays...
          data_x[_count]=_coordx;
          data_y[_count]=_coordy;
          _count++;
          if (_first) 
          {
           data_x[_count]=_coordx;
           data_y[_count]=_coordy;
           _count++;
           data_x[_count]=_coordx;
           data_y[_count]=_coordy;
          _count++;
           _first = false;
          }

         }
       }
       
       if (type == 3) 
       {
      	 KernelCircle _c = (KernelCircle)itsPath;
      	 double _cx = _c.getCenterX();
      	 double _cy = _c.getCenterY();
      	 // wir bilden statt dessen hier ein "Mehreck"
      	 _v.setVector(_cx,_cy,theP.getX(),theP.getY());
      	 // With 11 points the step is 2π/9, so the 11 rotations pass a full turn by two steps and
      	 // the last two samples repeat the first two positions.
      	 _l = itsPointList.size()-2;
      	 double _stepp = 2*Math.PI/_l;
         for (Iterator _i = itsPointList.iterator(); _i.hasNext(); ) 
         {
           CoorSys o = (CoorSys)_i.next();
           _v.rotation(_stepp);
           theP.move(_cx+_v.getX(),_cy+_v.getY());
           theP.updateFromLocus();
           _coordx = _theI.getX();
           _coordy = _theI.getY();
           o.itsX = _coordx;
           o.itsY = _coordy;
           // for the three-point-end-value approach we have to write the
           // same coordinates three times into the data arrays...
           data_x[_count]=_coordx;
           data_y[_count]=_coordy;
           _count++;
           if (_first) 
           {
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             _first = false;
           }
         }
       }
      if (type == 4) 
      {
         KernelLocus _loc = (KernelLocus) itsPath;
         ArrayList _points = (ArrayList) _loc.getPointVector();
         // für die Berechnung benutzen wir es als Fahrstrahl
         Iterator _jj = _points.iterator();
         for (Iterator _i = itsPointList.iterator(); _i.hasNext(); ) 
         {
            CoorSys _p = (CoorSys)_jj.next();
            CoorSys _o = (CoorSys)_i.next();
            theP.setXY(_p.itsX,_p.itsY);
            theP.updateFromLocus();
            _coordx = _theI.getX();
            _coordy = _theI.getY();
            _o.itsX = _coordx;
            _o.itsY = _coordy;
            // for the three-point-end-value approach we have to write the
            // same coordinates three times into the data arrays...
            data_x[_count]=_coordx;
            data_y[_count]=_coordy;
            _count++;
            if (_first)
            {
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             data_x[_count]=_coordx;
             data_y[_count]=_coordy;
             _count++;
             _first = false;
            }
         }
      }
        if (type == 6)
        {
          KernelArc _c = (KernelArc) itsPath;
          double _cx = _c.getCenterX();
          double _cy = _c.getCenterY();
          double _cr = _c.getRadius();
          // wir bilden statt dessen hier ein Mehreck
          _v.setVector(_cx,_cy,_cx+_cr,_cy);
          _v.rotation(-_c.getStartingAngle()); // "drehe bis zum Startpunkt"
          _l = itsPointList.size()-1;
          double _stepp = -_c.getArcAngle()/_l;
          _l+=1; // wegen Für-next...

          for (int _i = 0; _i < _l; _i++)
          {
            CoorSys o = (CoorSys)itsPointList.get(_i);
            _v.rotation(_stepp);
            theP.move(_cx+_v.getX(),_cy+_v.getY());
            theP.updateFromLocus();
            _coordx = _theI.getX();
            _coordy = _theI.getY();
            o.itsX = _coordx;
            o.itsY = _coordy;
            // for the three-point-end-value approach we have to write the
            // same coordinates three times into the data arrays...
            data_x[_count]=_coordx;
            data_y[_count]=_coordy;
            _count++;
            if (_first)
            {
              data_x[_count]=_coordx;
              data_y[_count]=_coordy;
              _count++;
              data_x[_count]=_coordx;
              data_y[_count]=_coordy;
              _count++;
              _first = false;
            }
          }
        }
      // for the three-point-end-value approach we have to write the
      // same coordinates three times into the data arrays...
      if (type != 5)
      {
        // Stores the last sample twice more so it appears three times, like the first.
        data_x[_count]=_coordx;
        data_y[_count]=_coordy;
        _count++;
        data_x[_count]=_coordx;
        data_y[_count]=_coordy;
        // Jetzt haben wir Koordinaten gesammelt, wollen Bewegungsdaten
        // und Darstellungsdaten kreieren.
      }
          SolveSystem(up,low,gamma,l,data_x,bspl_x);
          SolveSystem(up,low,gamma,l,data_y,bspl_y);

          int _outpts=BsplToPoints(DEGREE,l,bspl_x,knot,DENSE, points_x);
          _outpts=BsplToPoints(DEGREE,l,bspl_y,knot,DENSE, points_y);
          int _i;

          int _segcount = 0;
          int _ii;
          // next() is called without hasNext(); this loop has the same bounds and skip rule as the
          // one in initDefault, so it uses exactly the segments created there.
          Iterator _seg = itsSegmentList.iterator();
          // Abschneiden der Randteile in der unteren For-Schleife...
          for(_ii=DENSE+2;_ii<_outpts-(DENSE+1);_ii++) {
            if (_segcount != DENSE) {
              // oh, we have a point in between...
              KernelDummySegment _e = (KernelDummySegment) _seg.next();
              // now obtain the coordinates of the endpoints and store
              // them back into the segment.
                auxl1.itsX=points_x[_ii-1];
                auxl1.itsY=points_y[_ii-1];
                auxl2.itsX=points_x[_ii];
                auxl2.itsY=points_y[_ii];
                _e.setP1P2(auxl1,auxl2);
              _segcount++;
            } else {
              _segcount = 0;
            }
          } // for from overall points...

      }

  /**
   * SetUpSystem, BesselEnds and the threefold end values in calculate are written for cubics;
   * numpts = N+DEGREE+2 matches the N+5 data writes only for 3.
   */
  private int DEGREE = 3;

  /**
   * Each spline interval gives DENSE+1 samples and DENSE drawn segments.
   */
  private int DENSE = 5;

  private MathVector _v = new MathVector();// f&uuml;r Berechnungen

  private CoorSys auxl1 = new CoorSys(); // f&uuml;r Berechnungen

  private CoorSys auxl2 = new CoorSys();

}
