/*
 * Mirrors the three levels of the voice command file (category, group, command) as nested plain
 * classes with getters and setters and no logic of their own.
 */
package com.selrovik.yb.bean;

import java.util.List;

/**
 * A category of the bundled voice commands (assets/voicecommand.json):
 * {"category": "...", "data": [{"name": "...", "desc": "...", "isStep": false,
 * "cmds": [{"stepName": "...", "wakeWord": "...", "cmdWord": "...", "cmdDesc": "..."}]}]}.
 * A group with isStep shows its commands as numbered steps.
 */
public class VoiceInstructionBean {

    private String category;
    /**
     * Holds whatever list was set; the getter returns that same object, not a copy, and the field
     * stays null until something sets it.
     */
    private List<DataBean> data;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A group of commands.
     */
    public static class DataBean {

        private String name;
        private String desc;
        /**
         * Read through isIsStep and set through setIsStep; the getter name keeps the whole field
         * name after the is prefix.
         */
        private boolean isStep;
        /**
         * The group's commands, stored and returned as the same list object, and null until set.
         */
        private List<CmdsBean> cmds;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isIsStep() {
            return isStep;
        }

        public void setIsStep(boolean isStep) {
            this.isStep = isStep;
        }

        public List<CmdsBean> getCmds() {
            return cmds;
        }

        public void setCmds(List<CmdsBean> cmds) {
            this.cmds = cmds;
        }

        /**
         * One command: the wake word, the command word and what it does.
         */
        public static class CmdsBean {

            /**
             * Each of the four texts starts null, and only its own setter changes it.
             */
            private String stepName;
            private String wakeWord;
            private String cmdWord;
            private String cmdDesc;

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            public String getWakeWord() {
                return wakeWord;
            }

            public void setWakeWord(String wakeWord) {
                this.wakeWord = wakeWord;
            }

            public String getCmdWord() {
                return cmdWord;
            }

            public void setCmdWord(String cmdWord) {
                this.cmdWord = cmdWord;
            }

            public String getCmdDesc() {
                return cmdDesc;
            }

            public void setCmdDesc(String cmdDesc) {
                this.cmdDesc = cmdDesc;
            }
        }
    }
}
