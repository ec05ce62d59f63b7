package br.melvetro.labma.enibam.macro;

import br.melvetro.labma.enibam.gui.MenuComponentBase;
import br.melvetro.labma.enibam.history.History;
import br.melvetro.labma.enibam.history.ae.MakeElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe que define o conceito de macro. Uma macro é um comando composto de
 * ações de adição de novos objetos para dentro do quadro.
 */
public class Macro implements Serializable
{
    /**
     * Lista com os comandos da macro
     */
    private List theMakeElements;

    /**
     * Lista com os materiais de entrada da macro
     */
    private List theInputList;

    /**
     * Código da macro
     */
    private int code;

    /**
     * Nome da macro
     */
    private String name;

    private String description; // descrição da macro.

    /**
     * Construtor da classe
     */
    public Macro(List make_elements) throws MacroException
    {
        // Null or empty command lists are rejected; the list is copied, so later changes by the
        // caller have no effect here.
        if (make_elements == null || make_elements.size() == 0)
            throw new MacroException("O conteúdo da macro não foi definido.");

        theMakeElements = new ArrayList();
        theMakeElements.addAll(make_elements);
    }

    /**
     * Método que define os inputs da macro.
     * 
     * @param inputs
     *            lista de inputs
     */
    public void setInputList(List inputs) throws MacroException
    {
        // The inputs are copied; the caller's list can change afterwards without affecting the
        // macro.
        if (inputs == null || inputs.size() == 0)
            throw new MacroException("Os inputs da macro não foram definidos.");

        theInputList = new ArrayList();
        theInputList.addAll(inputs);
    }

    /**
     * Método que retorna a lista de inputs
     */
    public List getInputList()
    {
        // Null before setInputList, and empty again after generateMakeElements.
        return theInputList;
    }

    /**
     * Método que instancia os makeElements que compõem a macro. Os elementos
     * que não são coringas são clonados e seus ids são trocados, e os
     * coringas são substituídos pelos inputs.
     * 
     * @return Lista de makeElements.
     */
    public List generateMakeElements() throws MacroException
    {
        // The inputs must pair one-to-one with the joker elements by state class, or nothing is
        // generated.
        if (!validateInputs(theInputList))
            throw new MacroException("Inputs não são válidos");

        // Reorders the inputs to follow the joker order, so the count-based pairing below matches
        // them correctly.
        theInputList = sortedInputs(theInputList);

        List make_element_list = new ArrayList();
        List id_subsitution_list = new ArrayList();
        Map id_subsititue_map = new HashMap();

        /*
         * Fazendo copia dos objetos e das operações.
         */
        Iterator i = theMakeElements.iterator();
        while (i.hasNext())
        {
            MakeElement ae = (MakeElement) i.next();
            // Every element first maps to itself; later steps overwrite the entries for inputs and
            // jokers.
            id_subsititue_map.put(new Integer(ae.getObjectID()), new Integer(ae.getObjectID()));
            if (!ae.isJokerElement())
            {
                // Only non-joker elements are cloned; the jokers are left out and replaced by the
                // inputs.
                Object me = ae.clone();
                make_element_list.add(me);
                // The ids of cloned elements are reserved, so getNextID steps past them.
                id_subsitution_list.add(new Integer(ae.getObjectID()));
            }
        }

        /*
         * Verificando os ids dos make elements que sofrerão substituição.
         */
        List clone_ids = new ArrayList(id_subsitution_list);
        Iterator j = theInputList.iterator();
        while (j.hasNext())
            id_subsitution_list.add(new Integer(((MakeElement) j.next()).getObjectID()));
        j = theInputList.iterator();
        while (j.hasNext())
        {
            MakeElement me = (MakeElement) j.next();
            int id = me.getObjectID();
            // When an input id equals a cloned element's id, that id now maps to the next free
            // one, e.g. 10 taken gives 15.
            if (clone_ids.contains(new Integer(id)))
                id_subsititue_map.put(new Integer(id), getNextID(id, id_subsitution_list));
            else
                id_subsititue_map.put(new Integer(id), new Integer(id));
        }

        /*
         * Cada elemento coringa é mapeado, na ordem, para o id do input
         * correspondente.
         */
        Iterator k = theMakeElements.iterator();
        int count = 0;
        while (k.hasNext())
        {
            MakeElement me = (MakeElement) k.next();
            if (me.isJokerElement())
            {
                // The n-th joker takes the n-th sorted input; validateInputs has already checked
                // that the counts are equal.
                MakeElement quest_me = (MakeElement) theInputList.get(count++);
                id_subsititue_map.put(new Integer(me.getObjectID()), new Integer(quest_me.getObjectID()));
            }
        }

        /*
         * Trocando ids dos makeElements
         */
        Iterator l = make_element_list.iterator();
        while (l.hasNext())
        {
            MakeElement me = (MakeElement) l.next();
            // Every clone's id is a key from the first loop, so this lookup never returns null.
            int new_id = ((Integer) id_subsititue_map.get(new Integer(me.getObjectID()))).intValue();
            me.setObjectID(new_id);
        }

        /*
         * Trocando IDs nos campos parents.
         */
        Iterator m = make_element_list.iterator();
        while (m.hasNext())
        {
            MakeElement me = (MakeElement) m.next();
            // Parents are rewritten only after all ids are final, so references to jokers end up
            // at the chosen inputs.
            me.changeParents(id_subsititue_map);
            // Calculator ids follow the same substitution map.
            History.changeCalculatorId(id_subsititue_map, me);
        }

        // The inputs are consumed: a second call throws until setInputList is called again.
        theInputList.clear();

        return make_element_list;
    }

    /**
     * Metodo que pega o proximo id livre, a partir de id em passos de 5,
     * e o reserva na lista.
     */
    private Integer getNextID(int id, List ids)
    {
        Integer ID;
        ID = new Integer(id);
        // Steps by 5 until the id is unused, e.g. 10 with 10 and 15 taken returns 20; the result
        // is then reserved.
        while (ids.contains(ID))
            ID = new Integer(ID.intValue() + 5);
        ids.add(ID);
        return ID;
    }

    /**
     * Método que verifica se uma lista de inputs tem os tipos de objetos
     * correspondente em lista previa dos inputs.
     */
    public boolean validateInputs(List inputs) throws MacroException
    {
        // Null or empty input throws, while other mismatches only return false.
        if (inputs == null || inputs.size() == 0)
            throw new MacroException("Inputs inválidos!");

        try
        {
            // getInputs throws when the macro has no jokers; that case is caught below and
            // reported as false.
            List macro_inputs = getInputs();
            if (macro_inputs.size() != inputs.size())
                return false;
            // Called only for its exception: it fails when some joker has no input of the same
            // state class.
            sortedInputs(inputs);
            return true;
        }
        catch (MacroException me)
        {
            return false;
        }

    }

    /**
     * Método que retorna uma lista com os makeElement que são coringas
     * (inputs da macro).
     */
    public List getInputs() throws MacroException
    {
        // The jokers are collected in the macro's own element order, which sortedInputs follows.
        List list = new ArrayList();
        Iterator i = theMakeElements.iterator();
        while (i.hasNext())
        {
            MakeElement me = (MakeElement) i.next();
            if (me.isJokerElement())
                list.add(me);
        }
        if (list.size() == 0)
            throw new MacroException("Essa macro não tem inputs!");
        return list;
    }

    /**
     * Método que ordena uma lista de inputs na ordem dos elementos que
     * são inputs da macro, casando-os pela classe do estado.
     */
    private List sortedInputs(List _inputs) throws MacroException
    {
        if (_inputs == null)
            throw new MacroException("Os inputs não foram inicializados!");

        List temp_input_list = new ArrayList();
        temp_input_list.addAll(_inputs);

        List sorted_input_list = new ArrayList();
        List macro_input_list = getInputs();
        Iterator i = macro_input_list.iterator();
        while (i.hasNext())
        {
            MakeElement object = (MakeElement) i.next();
            boolean match = false;
            MakeElement me = null;
            Iterator j = temp_input_list.iterator();
            while (j.hasNext())
            {
                me = (MakeElement) j.next();
                // Matches on the exact state class, not subclasses; the first unused input of that
                // class wins.
                if (me.getState().getClass().equals(object.getState().getClass()))
                {
                    match = true;
                    break;
                }
            }
            if (!match)
                throw new MacroException("Os inputs não são válidos!");
            else
            {
                sorted_input_list.add(me);
                // Removing the match stops one input from filling two jokers of the same class.
                temp_input_list.remove(me);
            }
        }
        return sorted_input_list;
    }

    /**
     * @return Returns the code.
     */
    public int getCode()
    {
        return code;
    }

    /**
     * @param code
     *            The code to set.
     */
    public void setCode(int code)
    {
        this.code = code;
    }

    /**
     * @return Returns the name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name
     *            The name to set.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return Returns the makeElements.
     */
    public Collection getElements()
    {
        // Returns the internal list itself, so changes made through it change the macro.
        return theMakeElements;
    }

    /**
     * Método que retorna o item de menu que dá acesso à macro.
     */
    public MenuComponentBase getMenuComponentBase()
    {
        MenuComponentBase menu = new MenuComponentBase("", 0, "");
        menu.setText(name);
        menu.setVisible(true);
        menu.setIdentification(code);
        // Menu actions go to the shared MacroInspector; the identification carries the macro code.
        menu.addActionListener(MacroInspector.getInstance());
        return menu;
    }

    /**
     * Two macros are equal when they have the same code.
     */
    public boolean equals(Object o)
    {
        // Only the code is compared; the name and the elements are ignored.
        if (o instanceof Macro && this.code == ((Macro) o).code)
            return true;
        else
            return false;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Returns the name, which is null until setName is called.
        return this.getName();
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;

    }
}
