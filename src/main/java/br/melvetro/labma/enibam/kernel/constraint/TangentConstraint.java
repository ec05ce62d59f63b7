/*
 * Builds the tangent lines from a point to a circle. Each line runs from the point to its tangency
 * point, stored as the second endpoint that TangentPointConstraint reads. The constant delta = 1.0
 * is an absolute tolerance. A point within delta of the circle gives one line, a point farther
 * inside gives none, and a radius within delta of zero gives none.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.state.State;

public class TangentConstraint extends AbstractConstraint {


    public TangentConstraint( KernelCircle c, KernelPoint p, KernelLine l1, KernelLine l2 ) {
        super( 2, 2 );
        this.theInput[ 0 ] = theCircle = c;
		this.theInput[ 1 ] = thePoint = p;
        this.theOutput[ 0 ] = theLineTangent1 = l1;
		this.theOutput[ 1 ] = theLineTangent2 = l2;
        this.calculate();
    }

    public void calculate() {
        if ( this.isSomeInputUndefined() ) {
			this.theOutput[ 0 ].setDefinedStatus( false );
			this.theOutput[ 1 ].setDefinedStatus( false );
			return;
		}
        V.itsX = thePoint.getX() - theCircle.getCenterX();
        V.itsY = thePoint.getY() - theCircle.getCenterY();
		double dist = Math.sqrt( V.itsX * V.itsX + V.itsY * V.itsY );

        // A radius in [-1, 1] counts as degenerate, so both outputs go undefined.
        if ( theCircle.getRadius() <= delta && theCircle.getRadius() >= -delta ) {
            this.theOutput[ 0 ].setDefinedStatus( false );
			this.theOutput[ 1 ].setDefinedStatus( false );
            return;
        }

        if ( dist > theCircle.getRadius() + delta ) {
			double
				ix, iy,
				Ix, Iy,
				u, v,
				_V, d, r2;
        	theCircle.getCenter(P1);
			thePoint.getXY(P2);	
			// V becomes the midpoint of the center and the point, and dist becomes half their
			// separation. The tangency points are where a circle of radius dist around V meets the
			// given circle.
			V.itsX = ( P1.itsX + P2.itsX ) / 2.0;
			V.itsY = ( P1.itsY + P2.itsY ) / 2.0;
			dist = Math.sqrt ( (P1.itsX - V.itsX)*(P1.itsX - V.itsX) +
				(P1.itsY - V.itsY)*(P1.itsY - V.itsY) );


			d = Distance.getDistance(V.itsX, V.itsY, P1.itsX, P1.itsY);
			r2 = theCircle.getRadius();
			// u places the common chord along the line from V to the center, and plus or minus the
			// square root of dist*dist - u*u gives its half-length. For center (0,0), r=3 and
			// point (5,0): u=0.7, half-chord 2.4, tangency points (1.8,-2.4) and (1.8,2.4).
			u = ( (d*d) + (dist*dist) - (r2*r2) )/ ( 2.0 * d );
	  		v = -1.0 * Math.sqrt( (dist*dist) - (u*u) );
			_V = Math.sqrt( (dist*dist) - (u*u) );

			//Calculate the intersection
			ix = V.itsX + ( ( (P1.itsX-V.itsX)*u +
										 (P1.itsY-V.itsY)*v ) / d );
			iy = V.itsY - ( ( ((V.itsY-P1.itsY)*u) +
										 ((P1.itsX-V.itsX)*v) ) / d );

			Ix = V.itsX + ( ( (P1.itsX-V.itsX)*u +
										 (P1.itsY-V.itsY)*_V ) / d );
			Iy = V.itsY - ( ( ((V.itsY-P1.itsY)*u) +
										 ((P1.itsX-V.itsX)*_V) ) / d );

        	P1.itsX = ix;
        	P1.itsY = iy;
        	theLineTangent1.setP1P2( P2, P1 );

        	P1.itsX = Ix;
        	P1.itsY = Iy;
        	theLineTangent2.setP1P2( P2, P1 );

        	this.theOutput[ 0 ].setDefinedStatus( true );
			this.theOutput[ 1 ].setDefinedStatus( true );
		} else  
			if ( theCircle.getRadius() + delta >= dist && dist >= theCircle.getRadius() - delta ) {
			// dist is reused as a temporary. It rotates the center-to-point vector by a right
			// angle, so (x,y) becomes (y,-x), which is perpendicular to the radius. Only the first
			// output is defined in this branch.
			dist = V.itsX;
			V.itsX = V.itsY; 
			V.itsY = -dist;
			theLineTangent1.setP1P2( thePoint.getX() + V.itsX,
															 thePoint.getY() + V.itsY,
															 thePoint.getX(), thePoint.getY() );
            this.theOutput[ 0 ].setDefinedStatus( true );
			this.theOutput[ 1 ].setDefinedStatus( false );
		} else {
			this.theOutput[ 0 ].setDefinedStatus( false );
			this.theOutput[ 1 ].setDefinedStatus( false );
		}
	}

    public boolean isOk( State P ) {
        return false;
	}

    private KernelCircle theCircle;
    private KernelPoint thePoint;
    private KernelLine theLineTangent1, theLineTangent2;
	private CoorSys V = new CoorSys();
	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
	static final private double delta = 1.0;
}
