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

// Lugar geométrico calculado percorrendo o caminho com passo adaptativo

public    class   KernelAdapLocus  
        extends AbstractKernelLocus      {

// Initialize

public KernelAdapLocus (Integer _id, Program _p)    {

super( _id, _p);

} // end of method


// General methods

public void changeState(State _state) throws ClassCastException	{

   // A constraint that rejects the state leaves this locus wholly unchanged, status flags
   // included.
   if (theConstraint != null) {
            if (!theConstraint.isOk (_state))        return;
        }
   // Any other State subtype throws ClassCastException here.
   LocusState _st = (LocusState) _state;

      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      CoorSys  _p1,_p2;
      int _n = _st.pointList.size(); 
      // Only the first min(own size, state size) points are copied, into the existing CoorSys
      // objects; the list keeps its length and any extra points keep their old coordinates.
      for (int _i = 0; (_i < itsPointList.size()) && (_i < _n); _i++) {
         _p1 = (CoorSys) _st.pointList.get(_i);
         _p2 = (CoorSys) itsPointList.get(_i);
         _p2.itsX = _p1.itsX;
         _p2.itsY = _p1.itsY;
         }
 }

public void getState(State _state) throws ClassCastException	{

   // With an empty point list (before initDefault has built one), the given state is left
   // untouched, status flags included.
   if (itsPointList.size() == 0)   return;

   LocusState _st = (LocusState) _state;

    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.sizeIt(itsPointList.size());
    // The state is grown to this locus first, so every point of the locus is copied.
    for (int _i = 0; (_i < itsPointList.size()) && 
                       (_i < _st.pointList.size()); _i++)    {
      CoorSys  _p1 = (CoorSys) _st. pointList.get(_i);
      CoorSys  _p2 = (CoorSys) itsPointList.get (_i);
      _p1.itsX = _p2.itsX;
      _p1.itsY = _p2.itsY;
      }
 }

 /**
  * numElements must be at least 0, because get(0) below needs one point; e.g. numElements 100
  * gives 101 points and 101 segments.
  */
 public void initDefault (KernelElement _I, KernelPoint _P, int numElements,
                          KernelElement _path)    {

      // setType derives `type` from the path, and that value picks the branch calculate runs.
      setType (_path);
      itsPath = _path;

      itsPointList = new ArrayList (numElements);
      // The `<=` bound makes numElements + 1 points, e.g. 100 gives 101.
      for (int _ii = 0; _ii <= numElements; _ii++)
         itsPointList.add (new CoorSys (0.0, 0.0));
      Object _o1 = new CoorSys();
      KernelDummySegment _e;
      itsSegmentList = new ArrayList(100);
      int _s = itsPointList.size();
      Object _o2 = (Object) itsPointList.get(0);
      _o1 = _o2;
      // Segment i-1 is built on the very point objects i-1 and i of the list.
      for (int _i = 1; _i < _s; _i++)    {
      _o2 = (Object) itsPointList.get(_i);
      _e = new KernelDummySegment( (CoorSys) _o1, (CoorSys) _o2);
      itsSegmentList.add (_e);
      _o1 = _o2;
      }
   // A closing zero-length segment on the last point makes the segment count equal the point
   // count.
   _e = new KernelDummySegment( (CoorSys) _o2, (CoorSys) _o2);
   itsSegmentList.add (_e);

   GraphicUtilities.loadScreenDimension();

   // calculate leaves P at its last probe position, so P's place is saved here, restored
   // afterwards, and updateFromLocus recomputes its dependents there.
   CoorSys _startP = new  CoorSys();
   _P.getXY (_startP);

   calculate(_I,_P);
   _P.setXY (_startP.itsX, _startP.itsY);
   _P.updateFromLocus();

  }

 public List build(KernelElement _I, KernelPoint _P, int numElements)  {

   return null;


   }   // end of build

// Move theP ao longo do caminho, ajustando o passo conforme a distância e
// a mudança de direção entre imagens consecutivas de theI
public void calculate(KernelElement theI,
                      KernelPoint theP)   {
   GraphicUtilities.getXResolution();
   GraphicUtilities.getYResolution();
   // old is the same object as auxl1, so the line branches must read the path's first endpoint
   // from auxl1 before the loop overwrites it with each previous sample.
   CoorSys old = auxl1;
   // theI must be a KernelPoint, or a ClassCastException is thrown.
   KernelPoint _theI = (KernelPoint) theI;
   boolean first = true;
   int _i;
   CoorSys o;
   KernelDummySegment _kseg;
   // The iterator advances once per sample after the first, so sample k (k ≥ 1) updates segment
   // k-1 with the previous sample and sample k.
   Iterator _ks = itsSegmentList.iterator();

      // Type 0 samples symmetrically around the midpoint of the line's two points, moving P along
      // the line's direction vector.
      if ((type == 0))   {     // caso de um segmento de reta
      KernelGenericLine kGL;
      kGL = (KernelGenericLine) itsPath;
      kGL.getP1P2( auxl1, auxl2);
      double l = itsPointList.size(); // número de elementos
      // Base step is 900 divided by the point count; e.g. 101 points give a step of about 8.91.
      double step = 900 / l;
      kGL.getVector (_v);
      _v.unitario().productByNumber (step);
      double vx = _v.getX();
      double vy = _v.getY();
      double startx1 = 0.5 * (auxl1.itsX + auxl2.itsX);
      double starty1 = 0.5 * (auxl1.itsY + auxl2.itsY);
      // Start lies half the list's length in base steps before the midpoint, so at the base step
      // the samples span 900 units centred on it; e.g. 101 points start about 450 units back.
      double startx = startx1 - 0.5 * l * vx;
      double starty = starty1 - 0.5 * l * vy;
      double dx, dy, dx1, dy1, d, oldsqrt, var;
      int loop = 0;
      boolean volta;
      double ax = 0, ay = 0,            // ultimo ponto valido
             bx = 0, by = 0;            // ultimo ponto obtido (pode ser invalido)
      dx = 0; dy = 0;
      dx1 = 0; dy1 = 0; d = 0; oldsqrt = 0;
      volta = false;
      var = 10;
      boolean breaked = false;
      // Moving P one step behind the start gives a reference image a, so the first sample already
      // has a displacement to measure.
      theP.move (startx -= vx, starty -= vy);
      theP.updateFromLocus();
      ax = _theI.getX();                 // teste da condição incial
      ay = _theI.getY();
      for (_i = 0; _i < l; _i++)    {
         volta = true;
         o = (CoorSys)(itsPointList.get (_i));
         // Each pass probes P at start + current step; the adapted step carries over to later
         // samples until it is reset to the base.
         while (volta)    {
            loop++;
            theP.move (startx + vx, starty + vy);
            theP.updateFromLocus();
            bx = _theI.getX();
            by = _theI.getY();
            // An undefined image stores the sentinel -10000, ends probing for this sample and
            // clears the displacement history.
            if (!_theI.getDefinedStatus())  {
               o.itsX = -10000;
               o.itsY = -10000;
               bx = -10000;
               by = -10000;
               d = 0;
               dx1 = 0;
               dy1 = 0;
               break;
               }

            dx = bx - ax;
            dy = by - ay;
            // d is the image's jump from the last accepted image, and var the cosine of the angle
            // between this jump and the previous one; on the first sample oldsqrt and dx1 are 0,
            // so var is 0/0 = NaN, every var test fails and only d < 3 can act.
            d = Math.sqrt ( dx * dx + dy * dy);
            var = (dx1 * dx + dy1 * dy) / (oldsqrt * d);
            // The fourth probe is accepted as it is, so each sample costs at most four image
            // evaluations.
            if (loop == 4)    break;
            // An image running nearly backwards (cosine below -0.98, about 168°) resets the step
            // to the base vector and accepts this probe.
            if (var < -0.98)        {
               vx = _v.getX();
               vy = _v.getY();
               break;
               }
            volta = false;
            // Shrink when the image turns more than about 14° (cosine 0.97), or bends at all on a
            // jump over 30, but only if the jump exceeds 4; factors multiply, e.g. d = 40 and var
            // = 0.5 give 0.8·0.75·0.7·0.6 = 0.252 of the step, then the probe is retried from the
            // same start.
            if (((var < 0.97) || ((d > 30) && (var < 0.999999))) && (d > 4))    {
               breaked = true;
               vx *= 0.8;
               vy *= 0.8;
               if (d > 25)    {
                   vx *= 0.75;
                   vy *= 0.75;
                  }
               if (var < 0.8)      {
                  vx *= 0.7;
                  vy *= 0.7;
                  }
               if (var < 0.55)    {
                  vx *= 0.6;
                  vy *= 0.6;
                  }
               volta = true;
               }
            // Grow by 1.2 on an almost straight short jump, or any jump under 3, unless this
            // sample already shrank, so one sample never swings between shrinking and growing.
            if (((var > 0.9999) && (d < 25)) || (d < 3))       {
               if (!breaked)       {
                  vx *= 1.2;
                  vy *= 1.2;
                  volta = true;
                  }
               } // fim do if (var
            // A very straight jump over 500 restores the base step and accepts the probe.
            if ((var > 0.999999) && (d > 500))    {
               vx = _v.getX();
               vy = _v.getY();
               volta = false;
               }
                 
            
            }  // end of while volta

         // The accepted probe becomes the reference for the next sample: its length, displacement
         // and image, with start advanced by the step that was accepted.
         oldsqrt = d;
         breaked = false;

         // After an undefined sample the reference image is the sentinel -10000 and oldsqrt is 0.
         ax = bx;
         ay = by;
         loop = 0;
         dx1 = dx; dy1 = dy;
         o.itsX = bx;
         o.itsY = by;
         startx += vx;
         starty += vy;
         // The first sample has no predecessor, so no segment is set for it.
         if (first)      first = false;
         else   {
            _kseg = (KernelDummySegment) _ks.next();
            _kseg.setP1P2(old,o);
            }
         old.itsX = o.itsX;
         old.itsY = o.itsY;
         }  // for
      } // if (type == 0



      // Types 1 and 2 use the same probing as type 0 but start at the path's first point with no
      // reference move, so the first jump is measured from (0,0).
      if ((type == 1) || (type == 2))  {
      KernelGenericLine kGL = (KernelGenericLine) itsPath;
      kGL.getP1P2( auxl1, auxl2);
      double l = itsPointList.size(); // número de elementos
      double step = 900 / l;
      kGL.getVector (_v);
      _v.unitario().productByNumber (step);
      double vx = _v.getX();
      double vy = _v.getY();
      double startx = auxl1.itsX;
      double starty = auxl1.itsY;
      double dx, dy, dx1, dy1, d, oldsqrt, var;
      int loop = 0;
      boolean volta;
      double ax = 0, ay = 0,            // ultimo ponto valido
             bx = 0, by = 0;            // ultimo ponto obtido (pode ser invalido)
      dx = 0; dy = 0;
      dx1 = 0; dy1 = 0; d = 0; oldsqrt = 0;
      volta = false;
      var = 10;
      boolean breaked = false;
      for (_i = 0; _i < l; _i++)    {
         volta = true;
         o = (CoorSys)(itsPointList.get (_i));
         while (volta)    {
            loop++;
            theP.move (startx + vx, starty + vy);
            theP.updateFromLocus();
            bx = _theI.getX();
            by = _theI.getY();
            if (!_theI.getDefinedStatus())  {
               o.itsX = -10000;
               o.itsY = -10000;
               bx = -10000;
               by = -10000;
               d = 0;
               dx1 = 0;
               dy1 = 0;
               break;
               }

            dx = bx - ax;
            dy = by - ay;
            d = Math.sqrt ( dx * dx + dy * dy);
            var = (dx1 * dx + dy1 * dy) / (oldsqrt * d);
            if (loop == 4)    break;
            if (var < -0.98)        {
               vx = _v.getX();
               vy = _v.getY();
               break;
               }
            volta = false;
            if (((var < 0.97) || ((d > 30) && (var < 0.999999))) && (d > 4))    {
               breaked = true;
               vx *= 0.8;
               vy *= 0.8;
               if (d > 25)    {
                   vx *= 0.75;
                   vy *= 0.75;
                  }
               if (var < 0.8)      {
                  vx *= 0.7;
                  vy *= 0.7;
                  }
               if (var < 0.55)    {
                  vx *= 0.6;
                  vy *= 0.6;
                  }
               volta = true;
               }
            if (((var > 0.9999) && (d < 25)) || (d < 3))       {
               if (!breaked)       {
                  vx *= 1.2;
                  vy *= 1.2;
                  volta = true;
                  }
               } // fim do if (var
            if ((var > 0.999999) && (d > 500))    {
               vx = _v.getX();
               vy = _v.getY();
               volta = false;
               }
                 
            
            }  // end of while volta

         oldsqrt = d;
         breaked = false;

         ax = bx;
         ay = by;
         loop = 0;
         dx1 = dx; dy1 = dy;
         o.itsX = bx;
         o.itsY = by;
         startx += vx;
         starty += vy;
         if (first)      first = false;
         else   {
            _kseg = (KernelDummySegment) _ks.next();
            _kseg.setP1P2(old,o);
            }
         old.itsX = o.itsX;
         old.itsY = o.itsY;
         }  // for





      }     // if (type == 1)



      if (type == 3)    // Círculo

         {
            // Circle: P is rotated about the centre, and the angle step, not a vector, is adapted.
            KernelCircle kC = (KernelCircle) itsPath;
            double cx = kC.getCenterX();
            double cy = kC.getCenterY();
            // The radius vector runs from the centre to P's current position, so sampling starts
            // from where P stands.
            _v.setVector (cx, cy, theP.getX(), theP.getY());
            // Two points are kept out of the division; e.g. 102 points give stepp = 2π/100 ≈
            // 0.0628 rad, then l is restored to cover every point.
            double l = itsPointList.size() - 2;
            double stepp = 2 * Math.PI / l;
            l += 2;
            double dx, dy, dx1, dy1, d, oldsqrt, var;
            int loop = 0;
            boolean volta;
            double ax = 0, ay = 0,            // ultimo ponto valido
                bx = 0, by = 0;            // ultimo ponto obtido (pode ser invalido)
            dx = 0; dy = 0;
            dx1 = 0; dy1 = 0; d = 0; oldsqrt = 0;
            volta = false;
            var = 10;
            boolean breaked = false;
            // The reference image is taken one step round; the first probe turns one step further
            // from it.
            _v.rotation (stepp);
            theP.move (cx + _v.getX(), cy + _v.getY());
            ax = _theI.getX();                 // teste da condição incial
            ay = _theI.getY();
            // vx1, vy1 hold the radius of the last accepted position; each probe rotates a fresh
            // copy, so retries replace the step rather than add to it.
            double vx1 = _v.getX();
            double vy1 = _v.getY();
            double angulo = 0;
            for (_i = 0; _i < l; _i++)    {
               volta = true;
               o = (CoorSys)(itsPointList.get (_i));
               // Once the summed angle passes 6.3 rad, just over one full turn, the remaining
               // points repeat the last image and their segments are not updated.
               if (angulo > 6.3)  {
                  o.itsX = bx;
                  o.itsY = by;
                  continue;
                  }
            while (volta && loop < 4)    {
               loop++;
               _v.setX (vx1); _v.setY (vy1);
               _v.rotation (stepp);
               theP.move (cx + _v.getX(), cy + _v.getY());
               theP.updateFromLocus();
               bx = _theI.getX();
               by = _theI.getY();
               if (!_theI.getDefinedStatus())  {
                  o.itsX = -10000;
                  o.itsY = -10000;
                  bx = -10000;
                  by = -10000;
                  d = 0;
                  dx1 = 0;
                  dy1 = 0;
                  break;
                  }
   
               dx = bx - ax;
               dy = by - ay;
               d = Math.sqrt ( dx * dx + dy * dy);
               var = (dx1 * dx + dy1 * dy) / (oldsqrt * d);
               if (loop == 4)    break;
               volta = false;
               // Shrinking here is stricter than for lines, near reversals are excluded instead of
               // reset, and the factors differ; e.g. d = 30 and var = 0.5 give 0.75·0.7·0.65·0.6 ≈
               // 0.205 of the step.
               if (((var < 0.985) || ((d > 30) && (var < 0.99999))) &&( var > -0.98) &&
                     (d > 4))    {
                  breaked = true;
                  stepp *= 0.75;
                  if (d > 25)    
                      stepp *= 0.7;
                  if (var < 0.8)     
                     stepp *= 0.65;
                  if (var < 0.55)    
                     stepp *= 0.6;
                  volta = true;
                  }
               // Grows by 1.2 whenever the jump is almost straight (var > 0.9999 alone suffices)
               // or shorter than 9, unless this sample already shrank.
               if (((var > 0.999) && (d < 25)) || (d < 9) || (var > 0.9999))       {
                  if (!breaked)       {
                     stepp *= 1.2;
                     volta = true;
                     }
                  } // fim do if (var
               }  // end of while volta
   
            oldsqrt = d;
            // angulo sums the accepted steps and ends the sweep after one turn.
            angulo += stepp;
            breaked = false;
   
            ax = bx;
            ay = by;
            vx1 = _v.getX(); vy1 = _v.getY();
            loop = 0;
            dx1 = dx; dy1 = dy;
            o.itsX = bx;
            o.itsY = by;
            if (first)      first = false;
            else   {
               _kseg = (KernelDummySegment) _ks.next();
               _kseg.setP1P2(old,o);
               }
            old.itsX = o.itsX;
            old.itsY = o.itsY;
            } // for _i  
         } // end of if type = 3    (círculo)







      if (type == 4)    {     // Lugar Geométrico
                     // dimensão das duas listas igual

         KernelLocus _loc = (KernelLocus) itsPath;
         // Samples are taken from the path locus's own points, one per index, with no adaptation.
         ArrayList _points = (ArrayList) _loc.getPointVector ();
         CoorSys _p;
         int _s = itsPointList.size();
         for (_i = 0; _i < _s; _i++)    {
            o = (CoorSys)(itsPointList.get (_i));
            // The path's list must be at least as long as this one, or get throws
            // IndexOutOfBoundsException.
            _p = (CoorSys) _points.get(_i);
            theP.setXY (_p.itsX, _p.itsY);
            theP.updateFromLocus();
            o.itsX = _theI.getX();
            o.itsY = _theI.getY();
            // An undefined image stores the sentinel and stops; later points and segments keep
            // their previous values.
            if (!_theI.getDefinedStatus()) {
               o.itsX = -10000;
               o.itsY = -10000;
               break;
               }
            if (first)      first = false;
            else   {
               _kseg = (KernelDummySegment) _ks.next();
               _kseg.setP1P2(old,o);
               }
            old.itsX = o.itsX;
            old.itsY = o.itsY;
  
            } // for _i  
      

         }     // if (type == 4)







      if (type == 5)    {     // Lugar Algébrico

         }  // end of if (type == 5)



      if (type == 6)    {     // caso de um Arc
      // Arc: same rotating probe as the circle, limited to the arc's angle.
      KernelArc kA = (KernelArc) itsPath;
      double cx = kA.getCenterX();
      double cy = kA.getCenterY();
      double cr = kA.getRadius();
      // The radius vector starts at angle 0 and is rotated by minus the starting angle to the
      // arc's first end.
      _v.setVector (cx, cy, cx + cr, cy);
      _v.rotation ( - kA.getStartingAngle());
      double l = itsPointList.size() - 1;
      // Base step spreads the arc over size - 1 intervals with its sign opposite the arc angle's;
      // e.g. 101 points on an arc of π/2 give -π/200 ≈ -0.0157 rad.
      double stepp = - kA.getArcAngle() / l;
      l += 1;
      double dx, dy, dx1, dy1, d, oldsqrt, var;
      int loop = 0;
      boolean volta;
      double ax = 0, ay = 0,            // ultimo ponto valido
          bx = 0, by = 0;            // ultimo ponto obtido (pode ser invalido)
      dx = 0; dy = 0;
      dx1 = 0; dy1 = 0; d = 0; oldsqrt = 0;
      volta = false;
      var = 10;
      boolean breaked = false;
      _v.rotation (stepp);
      theP.move (cx + _v.getX(), cy + _v.getY());
      ax = _theI.getX();                 // teste da condição incial
      ay = _theI.getY();
      double vx1 = _v.getX();
      double vy1 = _v.getY();
      double angulo = 0;
      for (_i = 0; _i < l; _i++)    {
         volta = true;
         o = (CoorSys)(itsPointList.get (_i));
         // The sweep ends when the traversed angle exceeds the arc's size; absolute values are
         // used because stepp can be negative.
         if (angulo > (Math.abs(kA.getArcAngle()))) {
            o.itsX = bx;
            o.itsY = by;
            continue;
            }
      while (volta && loop < 4)    {
         loop++;
         _v.setX (vx1); _v.setY (vy1);
         _v.rotation (stepp);
         theP.move (cx + _v.getX(), cy + _v.getY());
         theP.updateFromLocus();
         bx = _theI.getX();
         by = _theI.getY();
         if (!_theI.getDefinedStatus())  {
            o.itsX = -10000;
            o.itsY = -10000;
            bx = -10000;
            by = -10000;
            d = 0;
            dx1 = 0;
            dy1 = 0;
            break;
            }
   
          dx = bx - ax;
          dy = by - ay;
          d = Math.sqrt ( dx * dx + dy * dy);
          var = (dx1 * dx + dy1 * dy) / (oldsqrt * d);
          if (loop == 4)    break;
          volta = false;
          if (((var < 0.985) || ((d > 30) && (var < 0.99999))) &&( var > -0.98) &&
                (d > 4))    {
             breaked = true;
             stepp *= 0.75;
             if (d > 25)    
                 stepp *= 0.7;
             if (var < 0.8)     
                stepp *= 0.65;
             if (var < 0.55)    
                stepp *= 0.6;
             volta = true;
             }
          if (((var > 0.999) && (d < 25)) || (d < 9) || (var > 0.9999))       {
             if (!breaked)       {
                stepp *= 1.2;
                volta = true;
                }
             } // fim do if (var
          }  // end of while volta
   
          oldsqrt = d;
          angulo += Math.abs(stepp);
          breaked = false;
   
          ax = bx;
          ay = by;
          vx1 = _v.getX(); vy1 = _v.getY();
          loop = 0;
          dx1 = dx; dy1 = dy;
          o.itsX = bx;
          o.itsY = by;
          if (first)      first = false;
          else   {
             _kseg = (KernelDummySegment) _ks.next();
             _kseg.setP1P2(old,o);
             }
          old.itsX = o.itsX;
          old.itsY = o.itsY;
           } // for _i  
         }     // if (type == 6)






}	// end of calculate (KernelElement theI)

   /**
    * Scratch vector: for line paths the base step (direction scaled to step), for circle and arc
    * paths the rotating radius.
    */
   private MathVector   _v = new MathVector();
   /**
    * Receives a line path's first endpoint and also serves as `old`, the copy of the previous
    * sample used to set segments.
    */
   private CoorSys      auxl1 = new CoorSys();
   /**
    * Receives a line path's second endpoint; read only by type 0.
    */
   private CoorSys      auxl2 = new CoorSys();
}
