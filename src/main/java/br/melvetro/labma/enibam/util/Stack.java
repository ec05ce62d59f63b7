/*
 * Last-in, first-out stack of untyped objects kept in a list whose index 0 is the top; pop and top
 * throw IndexOutOfBoundsException when empty.
 */
package br.melvetro.labma.enibam.util;

import java.util.ArrayList;
import java.util.List;


public class Stack {
	public Stack () { }

	public boolean isEmpty () {
			if(container.size()==0){
					return true;
			}else{
					return false;
			}
	}

	public Object pop () {
			return (Object) (container.remove(0));
	}

	public void push (Object obj) {
			container.add(0,obj);
	}

	public Object top () {
			return (Object) (container.get(0));
	}

	private List container = new ArrayList();
}
